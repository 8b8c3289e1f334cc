package com.zalnolio.kale.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import k7.ViewEvent
import l7.StateHolderOwner
import l8.z_2
import n7.ViewState
import q8.l_2
import x.d_2

/**
 * With a null layoutId no content view is set here, so the subclass must set its own.
 */
abstract class BaseActivity<VS : ViewState, I : ViewEvent>(
    val layoutId: Int? = null
) : AppCompatActivity(), StateHolderOwner<VS, I>, z_2 by d_2.b() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId?.let { setContentView(it) }
        // render every state the view model emits
        d_2.q(this, l_2.a, 0, {
            // Nothing is rendered while viewModel is null.
            viewModel?.viewStates()?.b {
                it.render()
            }
        }, 2, null)

    }

    override fun onDestroy() {
        super.onDestroy()
        d_2.e(this, null, 1)
    }
}
