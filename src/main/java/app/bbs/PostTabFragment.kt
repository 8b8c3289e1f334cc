package app.bbs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.k_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.binding.PostTabFragmentBinding
import app.pager.PagerSupport
import app.pager.TabPagerAdapter
import base.BaseFragment
import base.ViewState
import com.prinelio.teaching.model.request.TopOrNiceParam
import com.prinelio.teaching.ui.course.ClassDetailActivity
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity
import com.prinelio.teaching.ui.course.bbs.PostListFragment
import event.Event
import event.EventBus
import event.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts a two-page pager (my posts, collected) and turns child page callbacks into PostTabAction
 * intents on BbsViewModel.
 */
class PostTabFragment : BaseFragment(), PostFragmentParent {
    lateinit var bind: PostTabFragmentBinding
    override val viewModel by lazy { ViewModelProvider(this)[BbsViewModel::class.java] }
    /**
     * List order sets the page indices: tvMyPost is page 0 and tvCollect is page 1. Read only
     * after onCreateView has set bind.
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
            tab.setOnClickListener { clicked -> bind.pager.currentItem = tabViews.indexOf(clicked) }
        }
        // The first tab starts selected to match the pager's initial page 0.
        bind.tvMyPost.isSelected = true
        bind.pager.run {
            PagerSupport.attach(this)
            registerOnPageChangeCallback(TabPageChangeCallback(this@PostTabFragment))
            adapter = TabPagerAdapter(
                this@PostTabFragment,
                TabFragmentFactory(this@PostTabFragment),
                ListSizeGetter(this@PostTabFragment)
            )
        }
        // 刷新事件不是自己发出的,那么重新加载.
        EventBus.channel(EventChannel::class.java).observe<Event.EventTopicListRefresh>(
            this@PostTabFragment,
            Event.EventTopicListRefresh::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) {
            if (it.name != this::class.java.name) {
                // Only the page currently shown is reloaded.
                launch(Dispatchers.Main) { loadPage(bind.pager.currentItem) }
            }
        }
        bind.tvSearch.setOnClickListener { SearchActivity.start(requireContext(), DEFAULT_INDEX) }
    }

    override fun onViewStateChanged(state: ViewState) {
        state as BbsState
        when (state) {
            is BbsState.IndexError -> {
                // Pages are looked up by their position in childFragmentManager.fragments. A state
                // for an index past the end of that list is dropped.
                if (childFragmentManager.fragments.size > state.index) {
                    val fragment =
                        childFragmentManager.fragments[state.index] as PostListFragment
                    fragment.showContent()
                }
            }

            is BbsState.LoadSuccess -> {
                if (childFragmentManager.fragments.size > state.index) {
                    val fragment =
                        childFragmentManager.fragments[state.index] as PostListFragment
                    fragment.showLoading()
                    // An empty refresh shows the error view, a non-empty refresh replaces the
                    // list, and a non-refresh load goes to showPosts.
                    if (state.isRefresh && state.list.isEmpty()) {
                        fragment.showError()
                    } else if (state.isRefresh) {
                        fragment.updatePosts(state.list)
                        fragment.stopRefreshing()
                    } else {
                        fragment.showPosts(state.list)
                    }
                }
            }

            is BbsState.Loading -> {
                // A Loading state triggers a refresh of the visible page. The learning code comes
                // from the hosting ClassDetailActivity, so the cast throws under any other host.
                k_2.R(activity as ClassDetailActivity).learningCode.let {
                    this@PostTabFragment.viewModel.dispatchIntent(
                        PostTabAction.Load(
                            isRefresh = true,
                            learningCode = it,
                            index = bind.pager.currentItem
                        )
                    )
                }
            }

            is BbsState.CollectOrCancel -> {
                if (childFragmentManager.fragments.size > bind.pager.currentItem) {
                    val fragment =
                        childFragmentManager.fragments[bind.pager.currentItem] as PostListFragment
                    // 收藏状态变化后重新加载收藏页
                    loadPage2( 1)
                    // When the toggle came from the collected page, the my-posts page is reloaded
                    // as well.
                    if (bind.pager.currentItem == 1) {
                        loadPage2( 0)
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * A page selected in the pager gets a non-refresh load.
     */
    override fun setPageSelected(index: Int) {
        k_2.R(activity as ClassDetailActivity).learningCode.let {
            viewModel.dispatchIntent(PostTabAction.Load(isRefresh = false, learningCode = it, index = index))
        }
    }

    /**
     * Opens the post detail screen for this id and position.
     */
    override fun updateCollectCount(id: String, position: Int) {
        PostDetailActivity.start(context, id, position, k_2.R(activity as ClassDetailActivity).learningCode)
    }

    override fun setTopOrNice(topOrNiceParam: TopOrNiceParam) {
        viewModel.dispatchIntent(PostTabAction.TopOrNice(topOrNiceParam))
    }

    /**
     * Dispatches a collect or cancel toggle for the post, not a delete.
     */
    override fun deletePost(id: String, position: Int) {
        viewModel.dispatchIntent(PostTabAction.CollectOrCancelBBS(id, position))
    }

    /**
     * loadPage and loadPage2 dispatch the same refresh intent.
     */
    override fun loadPage(index: Int) {
        k_2.R(activity as ClassDetailActivity).learningCode.let {
            viewModel.dispatchIntent(PostTabAction.Load(isRefresh = true, learningCode = it, index = index))
        }
    }
    fun loadPage2( index: Int) {
        k_2.R(activity as ClassDetailActivity).learningCode.let {
            viewModel.dispatchIntent(PostTabAction.Load(isRefresh = true, learningCode = it, index = index))
        }
    }


    /**
     * Dispatches deletion of the post with this id.
     */
    override fun showReplyHint(id: String) {
        viewModel.dispatchIntent(PostTabAction.DeleteBBS(id))
    }
}
