// Replacement of BRV's DataBinderMapperImpl (com.drake.brv), written from the app's calls.
package com.drake.brv

import androidx.databinding.MergedDataBinderMapper

/** BRV has no data-binding layouts: a merged mapper with nothing added maps none. */
class DataBinderMapperImpl : MergedDataBinderMapper()
