/*
 * Shows a course's video resources as a list under a watch-progress header, driven by a view model
 * built from the TeachingCourseModel in the launching intent's "KEY_MODEL" extra. The view binding
 * and the view model are both created lazily on first access. onCreate inflates the layout, takes
 * the toolbar title from "KEY_TITLE", registers a refresh handler that sends LoadRequest to the
 * view model, and then puts the state layout into loading. render reacts to the states the view
 * model emits and fills the list on Success.
 */
package com.prinelio.teaching.ui.course.clazz.progress.video;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListStateViews;
import com.drake.brv.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.drake.statelayout.StateLayout;
import com.prinelio.teaching.model.ResourcesDetail;
import com.prinelio.teaching.model.TeachingCourseModel;
import com.zalnolio.kale.base.BaseActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import base.ViewState;

import kotlin.Lazy;
import kotlin.Unit;

import video.VideoDetailSetup;
import video.VideoDetailState;
import video.VideoDetailViewModel;
import video.VideoViewEvent;

import ext.ActivityExtensions;
import com.drake.brv.utils.RecyclerUtilsKt;

/**
 * 视频播放列表
 */
public final class VideoDetailActivity extends BaseActivity {

    /**
     * Resolved on first getValue by ViewModelLazy, which looks up the store through
     * ViewModelStoreGetter and calls the factory below only when the store has no
     * VideoDetailViewModel yet, so the same instance survives recreation.
     */
    public final Lazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(VideoDetailViewModel.class), new ViewModelStoreGetter(this), new Function0() {
        @Override
        public Object invoke() {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("KEY_MODEL");

            // A missing "KEY_MODEL" extra throws a NullPointerException here, when the view model
            // is first created, instead of later inside it.
            Intrinsics.checkNotNull(parcelableExtra);

            TeachingCourseModel model = (TeachingCourseModel) parcelableExtra;
            return new VideoDetailViewModel.Factory(model);
        }
    });

    public VideoDetailActivity() {
        super(null, 1);
    }

    public final Lazy binding


            = kotlin.LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            View view = getLayoutInflater().inflate(2131427390, null, false);
            // missingId is set before each lookup, so the exception below names the first required
            // child that is absent: the RecyclerView's ID if it is missing, otherwise the
            // StateLayout's.
            int missingId = 2131231458;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231458);
            if(listView != null) {
                missingId = 2131231525;
                StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, 2131231525);
                if(stateLayout != null) {
                    return new ListStateViews((LinearLayout) view, listView, stateLayout);
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the numeric ID into
            // its resource name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });


    /**
     * Each call returns the same lazily built binding, so the views used in render are the ones
     * set as content in onCreate.
     */
    public final ListStateViews getBinding() {
        return (ListStateViews) this.binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call is what inflates the layout.
        this.setContentView((View) this.getBinding().root);
        String title = this.getIntent().getStringExtra("KEY_TITLE");
        // A missing title extra becomes an empty toolbar title rather than null.
        ActivityExtensions.setToolbarTitle(this, title == null ? "" : title);
        // Two-argument callback for StateLayout.onRefresh: the receiver is the layout itself, the
        // second argument is ignored, and Unit is returned as a Kotlin function type requires.
        final class RefreshHandler extends Lambda implements Function2 {
            @Override
            public Object invoke(Object receiver, Object second) {
                Intrinsics.checkNotNullParameter((StateLayout) receiver, "$this$onRefresh");
                ((VideoDetailViewModel) viewModel.getValue()).dispatchIntent(VideoViewEvent.LoadRequest.INSTANCE);
                return Unit.INSTANCE;
            }

            RefreshHandler() {
                super(2);
            }
        }
        // Each refresh sends a LoadRequest to the same view model instance that getViewModel
        // returns.
        this.getBinding().stateLayout.onRefresh(new RefreshHandler());
        StateLayout stateLayout = this.getBinding().stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "bind.stateLayout");
        // StateLayout's showLoading by default also runs the refresh callback, so this call sends
        // the first LoadRequest; it has to come after onRefresh is set, or the initial load would
        // have no handler.
        stateLayout.showLoading();
    }

    @Override
    public void render(ViewState viewState) {
        // Any ViewState that is not a VideoDetailState fails this cast with ClassCastException.
        VideoDetailState state = (VideoDetailState) viewState;
        Intrinsics.checkNotNullParameter(state, "viewState");
        StateLayout stateLayout;
        if(Intrinsics.areEqual(state, VideoDetailState.Loading.INSTANCE)) {
            stateLayout = this.getBinding().stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "bind.stateLayout");
            stateLayout.showError();
        } else if(state instanceof VideoDetailState.Success) {
            stateLayout = this.getBinding().stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "bind.stateLayout");
            stateLayout.showContent();
            // The Success payload carries both the header value and the rows.
            double watchProgress = ((VideoDetailState.Success) state).getData().getWatchProgress();
            List<ResourcesDetail> resourcesDetailList = ((VideoDetailState.Success) state).getData().getResourcesDetailList();
            RecyclerView rv = this.getBinding().listView;
            Intrinsics.checkNotNullExpressionValue(rv, "bind.rvVideo");
            // linear sets a vertical layout manager, and setup builds a new BindingAdapter on each
            // Success, so a later Success replaces the rows instead of appending to them.
            RecyclerUtilsKt.linear(rv);
            RecyclerUtilsKt.setup(rv, new VideoDetailSetup(this)).setModels(resourcesDetailList);
            RecyclerView rv2 = this.getBinding().listView;
            Intrinsics.checkNotNullExpressionValue(rv2, "bind.rvVideo");
            // The header goes into the adapter created just above, so it appears before the
            // resource rows, and because the adapter is new each time only one header is present.
            RecyclerUtilsKt.getBindingAdapter(rv2).addHeader(watchProgress);
        }

    }

    /**
     * Returns the same instance that the refresh handler sends LoadRequest to.
     */
    @Override
    public VideoDetailViewModel getViewModel() {
        return (VideoDetailViewModel) this.viewModel.getValue();
    }

}
