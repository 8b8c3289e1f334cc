// Replacement of BRV's DataBinderMapperImpl (com.drake.brv), written from the app's calls: BRV has no
// data-binding layouts, so this mapper (a merged mapper with nothing added) maps none.
package com.drake.brv

import androidx.databinding.MergedDataBinderMapper

class DataBinderMapperImpl : MergedDataBinderMapper()
