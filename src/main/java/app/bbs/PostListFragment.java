/*
 * Fragment that shows a paged, pull-to-refresh list of posts. onCreateView inflates the layout and
 * keeps a binding of the root, the RecyclerView and the PageRefreshLayout, and onDestroyView
 * clears it. In between, onViewCreated configures the list and routes refresh and load-more to
 * callbacks that get the parent container and this fragment. The view model's state is drawn by
 * render through a coroutine on the main dispatcher. The public update methods act on the stored
 * binding and quietly do nothing once it is null, except showLoading, which requires it.
 */
package app.bbs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import base.BaseFragment;
import base.BaseViewModel;

import com.drake.brv.PageRefreshLayout;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.IPostItem;
import com.prinelio.teaching.widget.RefreshSlideLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.ViewTriple;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PostListFragment extends BaseFragment<BbsState, PostTabAction> {
    public static final int DEFAULT_INDEX = 0;

    public float touchStartX;
    public float touchStartY;
    /**
     * Lazily reads the "index" argument on first access, and gives 0 when the fragment has no
     * arguments bundle or no such key.
     */
    public final Lazy indexArg;

    @Nullable
    public ViewTriple binding;

    public PostListFragment() {

        super(null, 1);
        final class IndexArgument extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                Bundle arguments = PostListFragment.this.getArguments();
                return arguments != null
                        ? Integer.valueOf(arguments.getInt("index", 0))
                        : 0;
            }

            IndexArgument() {
                super(0);
            }
        }
        this.indexArg = LazyKt.lazy(new IndexArgument());
    }

    /**
     * The parent is the enclosing fragment if there is one, otherwise the host activity; either
     * must implement PostFragmentParent or the cast throws.
     */
    public static final PostFragmentParent getPostParent(PostListFragment fragment) {
        Object parentFragment = fragment.getParentFragment();

        return (PostFragmentParent) (parentFragment == null ? fragment.requireActivity() : parentFragment);
    }

    /**
     * Appends the given items after the ones already in the list, for the next loaded page.
     */
    public final void showPageItems(List<? extends IPostItem> list) {

        Intrinsics.checkNotNullParameter(list, "list");

        ViewTriple binding = this.binding;

        RecyclerView recyclerView =
                binding != null
                        ? (RecyclerView) binding.secondGroup
                        : null;
        if (recyclerView != null) {
            RecyclerUtilsKt.addModels(recyclerView, list);

        }

    }

    /**
     * Replaces the whole list contents, for example after a refresh.
     */
    public final void updateItems(List<? extends IPostItem> list) {

        Intrinsics.checkNotNullParameter(list, "list");

        ViewTriple binding = this.binding;

        RecyclerView recyclerView =
                binding != null
                        ? (RecyclerView) binding.secondGroup
                        : null;
        if (recyclerView != null) {
            RecyclerUtilsKt.setModels(recyclerView, list);

        }
    }

    /**
     * Unlike the other update methods, this one throws if called after the view is destroyed,
     * because the binding is checked to be non-null.
     */
    public final void showLoading(boolean hasMore) {

        ViewTriple binding = this.binding;
        Intrinsics.checkNotNull(binding);
        PageRefreshLayout stateLayout = (PageRefreshLayout) binding.thirdView;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "this.bind!!.stateLayout");

        // The layout is switched to its content state, and the flag is handed to it along with
        // that change.
        stateLayout.showContent(hasMore);

    }

    public final void showEmpty() {
        ViewTriple binding = this.binding;

        PageRefreshLayout stateLayout =
                binding != null
                        ? (PageRefreshLayout) binding.thirdView
                        : null;
        if (stateLayout != null) {
            stateLayout.showEmpty();

        }
    }

    public final void showError() {
        ViewTriple binding = this.binding;

        PageRefreshLayout stateLayout =
                binding != null
                        ? (PageRefreshLayout) binding.thirdView
                        : null;
        if (stateLayout != null) {
            stateLayout.showError();

        }
    }

    public final void stopRefreshing() {
        ViewTriple binding = this.binding;

        if (binding != null) {
            SmartRefreshLayout refreshLayout = (PageRefreshLayout) binding.thirdView;
            if (refreshLayout != null) {
                // Clears the no-more-data flag, so the layout accepts load-more again.
                refreshLayout.setNoMoreData(false);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view =
                layoutInflater.inflate(R.layout.bbs_act_collapsing, viewGroup, false);
        // Tracks which lookup failed, so the exception can name that view's resource.
        int missingId = R.id.bbsCollapsing;
        RecyclerView recyclerView =
                (RecyclerView) ViewBindings.findChildViewById(view, R.id.bbsCollapsing);
        if (recyclerView != null) {
            missingId = R.id.stateLayout;
            PageRefreshLayout stateLayout =
                    (PageRefreshLayout) ViewBindings.findChildViewById(view, R.id.stateLayout);
            if (stateLayout != null) {
                RefreshSlideLayout root;
                // The root is cast to RefreshSlideLayout, so the layout file's top-level view must
                // be of that type.
                this.binding = new ViewTriple(
                        root = (RefreshSlideLayout) view,
                        recyclerView,
                        stateLayout);
                return root;
            }
        }
        String message =
                "Missing required view with ID: "
                        .concat(
                                view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding here, before the base teardown, stops later callbacks from touching
        // views that no longer exist.
        this.binding = null;

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle bundle) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        ViewTriple binding = this.binding;
        if (binding != null) {

            RecyclerView rvCollapsing = (RecyclerView) binding.secondGroup;

            if (rvCollapsing != null) {
                RecyclerUtilsKt.linear(rvCollapsing);
                RecyclerUtilsKt.divider(rvCollapsing, DividerConfigurator.INSTANCE);
                // Rows are bound by PostListBinder, which is given this fragment.
                RecyclerUtilsKt.setup(
                        rvCollapsing,
                        new PostListBinder(this));

            }
        }

        Object parentFragment = getParentFragment();
        // Resolved the same way as getPostParent: parent fragment first, then the host activity.
        PostFragmentParent parent = (PostFragmentParent) (parentFragment == null ? requireActivity() : parentFragment);

        ViewTriple binding2 = this.binding;
        if (binding2 != null) {
            SmartRefreshLayout refreshLayout = (PageRefreshLayout) binding2.thirdView;
            if (refreshLayout != null) {

                ((PageRefreshLayout) refreshLayout).setRecyclerViewId(R.id.bbsCollapsing);

            }
        }

        if (binding2 != null) {
            PageRefreshLayout stateLayout = (PageRefreshLayout) binding2.thirdView;
            if (stateLayout != null) {

                // Both callbacks get the parent and this fragment; the parent is resolved once
                // here, not on each refresh.
                stateLayout.onRefresh(new PostRefreshAction(parent, this));
                stateLayout.onLoadMore(new OnLoadMoreAction(parent, this));
                // Auto load-more is off, so more pages load only through the layout's explicit
                // load-more gesture.
                stateLayout.setEnableAutoLoadMore(false);
                // The list starts in the loading state until a render or one of the state methods
                // changes it.
                stateLayout.showLoading();

            }
        }
    }

    @Override
    public void render(@NonNull BbsState state) {

        BbsState bbsState = (BbsState) state;
        Intrinsics.checkNotNullParameter(bbsState, "viewState");
        // Rendering runs as a coroutine on the main dispatcher rather than inline.
        BuildersKt.launch(
                this,
                Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    // Work is done by PostListRenderJob, which is given this fragment and the
                    // state captured when render was called.
                    PostListRenderJobKt.PostListRenderJob(this, bbsState);
                    return Unit.INSTANCE;
                });


    }

    @Override
    public BaseViewModel<BbsState, PostTabAction> getViewModel() {
        return null;
    }
}
