package app.course2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.k_2
import androidx.fragment.app.W
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.j0_2
import androidx.fragment.app.s0
import androidx.fragment.app.x0
import androidx.fragment.app.z0
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.drake.brv.PageRefreshLayout
import com.prinelio.teaching.R
import com.prinelio.teaching.widget.RefreshSlideLayout
import state.ViewState

class CourseFragment : BaseFragment() {

    /**
     * requireArguments throws if the fragment has no arguments; an absent key yields the given
     * default.
     */
    private val classId by lazy { requireArguments().getString("classId", "") }

    private val courseType by lazy {
        requireArguments().getInt("courseType", 0)
    }

    private val lazyViewModel: OfflineClassVM by createViewModelLazy(
        OfflineClassVM::class,
        { viewModelStore },
        {
            // Both arguments are read lazily on the first view-model access, so that access must
            // come after the arguments are set.
            OfflineClassVM.OfflineClassVMFactory(this.classId, this.courseType)
        }
    )

    /**
     * Null until onCreateView succeeds; the ?. calls below then do nothing.
     */
    private var binding: j0_2? = null
    override fun getViewModel(): OfflineClassVM {
        return lazyViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_course, container, false)
        // Id reported when a required child view is missing
        var missingId = R.id.refreshLayout
        val refreshLayout = k_2.N(view, R.id.refreshLayout) as PageRefreshLayout?
        if (refreshLayout != null) {
            // Updated before the second lookup, so the exception names whichever view was actually
            // absent.
            missingId = R.id.recyclerView
            val recyclerView = k_2.N(view, R.id.recyclerView) as RecyclerView?
            if (recyclerView != null) {
                // The layout's root must be a RefreshSlideLayout; any other root fails here with
                // ClassCastException.
                val root = view as RefreshSlideLayout
                binding = j0_2(root, refreshLayout, recyclerView)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding?.c_3 as RecyclerView?)?.let {
            it.s0()
            it.z0(OfflineClassSetup(this))
        }
        (binding?.b as PageRefreshLayout?)?.let {
            it.R(OfflineRefreshHandler(this))
            it.Q(OfflineLoadMoreHandler(this))
            it.W()
        }
    }

    override fun render(viewState: ViewState) {
        when (viewState) {
            is OfflineClassListEvent.OfflineClassListFailure -> {
                (binding?.b as PageRefreshLayout?)?.V()
            }

            is OfflineClassListEvent.OfflineClassListLoaded -> {
                when {
                    // An empty result takes this branch alone, so the more-data flag is not
                    // updated for it.
                    viewState.offlineClassList.isEmpty() -> {
                        (binding?.b as PageRefreshLayout?)?.U()
                    }

                    else -> {
                        // A refresh rebuilds from the full list and total; a later page passes
                        // only itemChange.
                        if (viewState.refresh) {
                            (binding?.b as PageRefreshLayout?)?.L(false)
                            (binding?.c_3 as RecyclerView?)?.x0(viewState.offlineClassList)
                            ((binding?.c_3 as RecyclerView?)?.W()?.s as MutableList<Any?>).clear()
                            (binding?.c_3 as RecyclerView?)?.W()?.s(viewState.total)
                        } else {
                            (binding?.c_3 as RecyclerView?)?.W()?.h(viewState.itemChange)
                        }
                        (binding?.b as PageRefreshLayout?)?.T(viewState.moreData)
                    }
                }
            }
        }
    }

}
