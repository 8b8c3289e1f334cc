/*
 * Gives fragments an optional layout to inflate. It also gives them a main-thread coroutine scope
 * that stays alive until onDestroy cancels it. While the view exists, it collects states from the
 * view model, when one is set, and passes each one to render.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment<VS : ViewState, I : ViewEvent> @JvmOverloads constructor(
    private val layoutId: Int? = null
) : Fragment(), BaseView<VS, I>, CoroutineScope {
    /** The form Java subclasses call: bit 1 of defaults leaves layoutId at its default. */
    constructor(layoutId: Int?, defaults: Int) : this(if (defaults and 1 != 0) null else layoutId)


    // 创建并管理主线程协程作用域
    private val scope = MainScope()

    // 实现CoroutineScope接口的coroutineContext属性
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onDestroy() {
        super.onDestroy()
        // This only stops jobs launched on the fragment itself; the state collector has already
        // ended with the view lifecycle.
        cancel()  // 取消协程作用域
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected per view, so a re-created view does not leave the old collector running.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel?.viewStates()?.collect {
                render(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a layoutId this returns null, so the fragment has no view and onViewCreated is
        // never called.
        return layoutId?.let {
            inflater.inflate(it, container, false)
        }
    }

}
