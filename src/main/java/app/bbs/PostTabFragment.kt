/*
 * Hosts two post lists in a ViewPager2, tvMyPost as page 0 and tvCollect as page 1, and drives
 * them through BBSViewModel. Tab clicks, pager callbacks and child requests become PostTabAction
 * intents carrying the course's learningCode from ClassDetailActivity. render routes each BbsState
 * back to the PostListFragment at the state's index in childFragmentManager.fragments. That lookup
 * relies on the child fragments being in page order, and it is skipped when there are too few
 * fragments. A refresh event from the EventBus, or a Loading state, reloads the current page from
 * the start.
 */
package app.bbs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.PostTabFragmentBinding
import app.course.ClickHandler
import app.pager.initPager
import base.BaseFragment
import bus.EventBus
import com.prinelio.teaching.model.request.TopOrNiceParam
import com.prinelio.teaching.ui.course.ClassDetailActivity
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity
import event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostTabFragment : BaseFragment<BbsState, PostTabAction>(), PostFragmentParent {
    lateinit var bind: PostTabFragmentBinding
    /**
     * ViewModelProvider(this) scopes the BBSViewModel to this fragment rather than to the
     * activity.
     */
    override val viewModel by lazy { ViewModelProvider(this)[BBSViewModel::class.java] }
    /**
     * The order of this list sets each tab's page index, which the tab click listener reads back
     * with indexOf.
     */
    val tabViews by lazy {
        listOf<View>(bind.tvMyPost, bind.tvCollect)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = PostTabFragmentBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 点击标签切换到对应页面
        tabViews.forEach { tab ->
            tab.setOnClickListener { clicked -> bind.vp.currentItem = tabViews.indexOf(clicked) }
        }
        // Page 0 is the pager's first item, so its tab starts out highlighted.
        bind.tvMyPost.isSelected = true
        bind.vp.run {
            initPager()
            registerOnPageChangeCallback(TabPageChangeCallback(this@PostTabFragment))
            // The pager calls the page factory and the page count, both built on this fragment,
            // whenever it needs a page or the size.
            adapter = TabPagerAdapter(
                this@PostTabFragment,
                TabFragmentFactory(this@PostTabFragment),
                ListSizeGetter(this@PostTabFragment)
            )
        }
        // 刷新事件不是自己发出的,那么重新加载.
        EventBus.observeEvent<Event.EventTopicListRefresh>(
            viewLifecycleOwner,
            Event.EventTopicListRefresh::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) {
            if (it.name != this::class.java.name) {
                // Only the pager's current item is refreshed, so pages that are not visible keep
                // their lists.
                launch(Dispatchers.Main) { loadPage(bind.vp.currentItem) }
            }
        }
        bind.tvToSquare.setOnClickListener(ClickHandler(this, 2))
    }

    override fun render(state: BbsState) {
        when (state) {
            is BbsState.IndexError -> {
                if (childFragmentManager.fragments.size > state.index) {
                    val fragment =
                        childFragmentManager.fragments[state.index] as PostListFragment
                    fragment.showError()
                }
            }

            is BbsState.LoadSuccess -> {
                if (childFragmentManager.fragments.size > state.index) {
                    val fragment =
                        childFragmentManager.fragments[state.index] as PostListFragment
                    // The load-more indicator stays on while isNoMore is false. For example, a
                    // result with isNoMore true turns it off whatever the list holds.
                    fragment.showLoading(!state.isNoMore)
                    // An empty refresh shows the empty view, a non-empty refresh replaces the
                    // list, and a non-refresh load goes to showPageItems.
                    if (state.isRefresh && state.list.isEmpty()) {
                        fragment.showEmpty()
                    } else if (state.isRefresh) {
                        fragment.updateItems(state.list)
                        fragment.stopRefreshing()
                    } else {
                        fragment.showPageItems(state.list)
                    }
                }
            }

            is BbsState.Loading -> {
                (activity as ClassDetailActivity).courseModel.learningCode.let {
                    // A Loading state immediately becomes a refresh of the current page with the
                    // default filters: not square, empty labelId, empty keyword and type 0.
                    this@PostTabFragment.viewModel.dispatchIntent(
                        PostTabAction.LoadPosts(
                            isRefresh = true,
                            learningCode = it,
                            index = bind.vp.currentItem
                        )
                    )
                }
            }

            is BbsState.CollectOrCancel -> {
                // When the guard passes, the collect list at page 1 is reloaded. If page 1 is the
                // visible page, page 0 is reloaded as well.
                if (childFragmentManager.fragments.size > bind.vp.currentItem) {
                    val fragment =
                        childFragmentManager.fragments[bind.vp.currentItem] as PostListFragment
                    // 收藏状态变化后重新加载收藏页
                    loadPage2( 1)
                    if (bind.vp.currentItem == 1) {
                        loadPage2( 0)
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Selecting a page requests its posts with isRefresh false, so the LoadSuccess that follows
     * goes to showPageItems and does not replace the list.
     */
    override fun setPageSelected(index: Int) {
        (activity as ClassDetailActivity).courseModel.learningCode.let {
            viewModel.dispatchIntent(PostTabAction.LoadPosts(isRefresh = false, learningCode = it, index = index))
        }
    }

    override fun updateCollectCount(id: String, position: Int) {
        // Opens the post detail screen with the post id, list position and learning code instead
        // of dispatching an action.
        PostDetailActivity.start(context, id, position, (activity as ClassDetailActivity).courseModel.learningCode)
    }

    override fun setTopOrNice(topOrNiceParam: TopOrNiceParam) {
        viewModel.dispatchIntent(PostTabAction.TopOrNice(topOrNiceParam))
    }

    override fun deletePost(id: String, position: Int) {
        viewModel.dispatchIntent(PostTabAction.CollectOrCancel(id, position))
    }

    override fun loadPage(index: Int) {
        (activity as ClassDetailActivity).courseModel.learningCode.let {
            viewModel.dispatchIntent(PostTabAction.LoadPosts(isRefresh = true, learningCode = it, index = index))
        }
    }
    /**
     * Dispatches the same refresh as loadPage. render calls it by index when a collect state
     * arrives.
     */
    fun loadPage2( index: Int) {
        (activity as ClassDetailActivity).courseModel.learningCode.let {
            viewModel.dispatchIntent(PostTabAction.LoadPosts(isRefresh = true, learningCode = it, index = index))
        }
    }


    override fun showReplyHint(id: String) {
        viewModel.dispatchIntent(PostTabAction.DeleteBbs(id))
    }
}

/**
 * Pages made by createPage on demand; the page count is read each time the pager asks.
 */
private class TabPagerAdapter(host: Fragment, val createPage: (Int) -> Any?, val pageCount: () -> Any?) :
    FragmentStateAdapter(host) {
    /**
     * pageCount is called on every query and its result is cast to Int, so it must return an Int.
     */
    override fun getItemCount() = pageCount() as Int

    /**
     * createPage must return a Fragment for every position below the count, or the cast fails.
     */
    override fun createFragment(position: Int) = createPage(position) as Fragment
}
