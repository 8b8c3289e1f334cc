/*
 * Shows a pull-to-refresh, paged list of offline classes for one class id and course type taken
 * from the fragment arguments. The arguments feed the view model factory. onCreateView inflates
 * the layout and builds the binding by hand. onViewCreated wires adapter setup, refresh and
 * load-more handlers, then enters the loading state. render turns each OfflineClassListEvent into
 * a page state or list update. The binding is null until onCreateView succeeds, so every use goes
 * through safe calls.
 */
package app.course2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.RefreshListBinding
import base.BaseFragment
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinelio.teaching.R
import com.prinelio.teaching.widget.RefreshSlideLayout

class CourseFragment : BaseFragment<OfflineClassListEvent, OfflineClassListAction>() {

    /**
     * An absent key yields an empty string, but requireArguments throws if the fragment has no
     * arguments bundle at all.
     */
    private val classId by lazy { requireArguments().getString("classId", "") }

    @JvmField
    val courseType = lazy {
        requireArguments().getInt("courseType", 0)
    }

    /**
     * Scoped to this fragment's own ViewModelStore; the factory reads classId and courseType on
     * first access, so arguments must already be set.
     */
    private val lazyViewModel: OfflineClassVM by createViewModelLazy(
        OfflineClassVM::class,
        { viewModelStore },
        factoryProducer = {
            OfflineClassVM.OfflineClassVMFactory(this.classId, this.courseType.value)
        }
    )

    private var binding: RefreshListBinding? = null
    override val viewModel: OfflineClassVM
        get() = lazyViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_course, container, false)
        // Id reported when a required child view is missing
        var missingId = R.id.refreshLayout
        val refreshLayout = ViewBindings.findChildViewById<PageRefreshLayout>(view, R.id.refreshLayout)
        if (refreshLayout != null) {
            // missingId is advanced before each lookup, so the exception names the first absent
            // view, e.g. refreshLayout found but recyclerView missing reports recyclerView.
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            if (recyclerView != null) {
                // The layout root must be a RefreshSlideLayout or this cast throws
                // ClassCastException.
                val root = view as RefreshSlideLayout
                binding = RefreshListBinding(root, refreshLayout, recyclerView)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.list?.let {
            it.linear()
            it.setup(OfflineClassSetup(this))
        }
        binding?.refreshLayout?.let {
            it.onRefresh(OfflineRefreshHandler(this))
            it.onLoadMore(OfflineLoadMoreHandler(this))
            it.showLoading()
        }
    }

    override fun render(viewState: OfflineClassListEvent) {
        when (viewState) {
            is OfflineClassListEvent.OfflineClassListFailure -> {
                binding?.refreshLayout?.showError()
            }

            is OfflineClassListEvent.OfflineClassList -> {
                when {
                    // Any empty list shows the empty state, even for a non-refresh event.
                    viewState.offlineClassList.isEmpty() -> {
                        binding?.refreshLayout?.showEmpty()
                    }

                    else -> {
                        // A refresh clears the no-more-data flag, replaces all models and swaps
                        // the header for the new total, so only one header remains.
                        if (viewState.refresh) {
                            binding?.refreshLayout?.setNoMoreData(false)
                            binding?.list?.models = viewState.offlineClassList
                            binding?.list?.bindingAdapter?.headers?.clear()
                            binding?.list?.bindingAdapter?.addHeader(viewState.total)
                        } else {
                            // Other events leave the models as they are and only redraw the item
                            // at index itemChange.
                            binding?.list?.bindingAdapter?.notifyItemChanged(viewState.itemChange)
                        }
                        // moreData tells the layout whether further pages can be loaded.
                        binding?.refreshLayout?.showContent(viewState.moreData)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Reading value forces the lazy argument read if it has not happened yet.
         */
        @JvmStatic
        fun getCourseType(fragment: CourseFragment): Int = fragment.courseType.value
    }
}
