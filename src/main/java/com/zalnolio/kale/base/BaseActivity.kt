/*
 * Supplies an activity base that optionally sets a layout and, for the activity's lifetime, passes
 * each state its view model emits to render. The activity is its own MainScope coroutine scope, so
 * the collector launched in onCreate ends when onDestroy cancels that scope.
 */
package com.zalnolio.kale.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import base.BaseView
import base.ViewEvent
import base.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class BaseActivity<VS : ViewState, I : ViewEvent> @JvmOverloads constructor(
    val layoutId: Int? = null
) : AppCompatActivity(), BaseView<VS, I>, CoroutineScope by MainScope() {
    /** The form Java subclasses call: bit 1 of defaults leaves layoutId at its default. */
    constructor(layoutId: Int?, defaults: Int) : this(if (defaults and 1 != 0) null else layoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId?.let { setContentView(it) }
        // render every state the view model emits
        launch(Dispatchers.Main) {
            viewModel?.viewStates()?.collect {
                render(it)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope, which stops the viewStates collection and any other coroutine
        // this activity launched.
        cancel()
    }
}
