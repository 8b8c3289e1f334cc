// Replacement of StateLayout's StateConfig (com.drake.statelayout, 1.3.x API), written from the app's calls.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/** Layouts every StateLayout shows for its empty, error and loading states. */
object StateConfig {
    @JvmField @LayoutRes var emptyLayout = View.NO_ID
    @JvmField @LayoutRes var errorLayout = View.NO_ID
    @JvmField @LayoutRes var loadingLayout = View.NO_ID
    internal var retryIds: IntArray = IntArray(0)

    /** Views with these ids in the empty and error layouts reload (showLoading) when clicked. */
    @JvmStatic
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }
}
