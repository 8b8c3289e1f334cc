/*
 * Searches a course roster. The layout is inflated into SearchRosterBinding and set as content.
 * The keyboard search action and the clear and cancel buttons get handlers built with this
 * activity, and results show in a paged list. Loading more dispatches RosterIntent.Load(false,
 * keyword), so keyword must hold the searched text before paging starts. render replaces the list
 * on a refresh result, appends otherwise, and shows the empty view when the list ends up empty.
 */
package com.prinelio.teaching.ui.course.roster

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.bbs.SearchEditorListener
import app.course.ClickHandler
import app.course.roster.RosterDividerConfig
import app.course.roster.RosterIntent
import app.course.roster.RosterListSetup
import app.course.roster.RosterState
import app.course.roster.RosterViewModel
import app.course.roster.SearchRosterRefreshListener
import app.ui.ClickDispatcher
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.prinelio.teaching.R
import com.prinelio.teaching.model.CourseModel
import com.zalnolio.kale.base.BaseActivity

/**
 * Searches the roster of the course passed as "model" by name or student number.
 */
class SearchRosterActivity : BaseActivity<RosterState, RosterIntent>() {

    /**
     * Inflated without a parent and set as content in onCreate, before any listener is wired to
     * these views.
     */
    val bind by lazy { SearchRosterBinding(layoutInflater.inflate(R.layout.act_search_roster, null)) }

    /** The text last searched for; the clear button resets it. */
    var keyword: String = ""

    /**
     * Built from the "model" course extra, which is asserted non-null on first access.
     */
    override val viewModel: RosterViewModel by lazy {
        val course = intent.getParcelableExtra<CourseModel>("model")!!
        ViewModelProvider(this, RosterViewModel.Factory(course))[RosterViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bind.root)
        bind.etSearch.setOnEditorActionListener(SearchEditorListener(this, 1))
        bind.ivInputDel.setOnClickListener(ClickDispatcher(this, 11))
        bind.tvCancel.setOnClickListener(ClickHandler(this, 12))
        bind.rv.linear()
        bind.rv.divider(RosterDividerConfig.INSTANCE)
        bind.rv.setup(RosterListSetup.INSTANCE)
        bind.stateLayout.onRefresh(SearchRosterRefreshListener(this))
        // false marks a next page rather than a refresh. The keyword sent is whatever keyword
        // holds when the load fires.
        bind.stateLayout.onLoadMore { viewModel.dispatchIntent(RosterIntent.Load(false, keyword)) }
    }

    override fun render(viewState: RosterState) {
        when (viewState) {
            RosterState.Loading -> bind.stateLayout.showError()
            is RosterState.Success -> {
                // A refresh replaces the list and reopens paging, so a new search after reaching
                // the end can load pages again.
                if (viewState.isRefresh) {
                    bind.rv.models = viewState.data
                    bind.stateLayout.setNoMoreData(false)
                } else {
                    bind.rv.addModels(viewState.data)
                }
                // models is null before anything is set, and null does not count as empty here.
                // For example, a refresh with an empty result shows the empty view. Otherwise
                // content is shown, and more loading is allowed unless isNoMore is set.
                if (bind.rv.models?.isEmpty() == true) bind.stateLayout.showEmpty()
                else bind.stateLayout.showContent(!viewState.isNoMore)
            }
            is RosterState.ShowFilter -> {}
        }
    }
}

/**
 * Holds the views of the search screen, found once in the inflated root.
 */
class SearchRosterBinding(val root: View) {
    val etSearch: AppCompatEditText = root.findViewById(R.id.etSearch)
    val ivInputDel: View = root.findViewById(R.id.ivInputDel)
    val tvCancel: View = root.findViewById(R.id.tvCancel)
    val stateLayout: PageRefreshLayout = root.findViewById(R.id.stateLayout)
    val rv: RecyclerView = root.findViewById(R.id.rv)
}
