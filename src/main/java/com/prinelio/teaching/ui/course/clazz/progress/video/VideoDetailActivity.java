package com.prinelio.teaching.ui.course.clazz.progress.video;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.k_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListStateViews;
import app.recycler.BrvSetup;

import intrinsics.Intrinsics;

import functions.Function0;
import functions.Function2;

import com.drake.statelayout.StateLayout;
import com.prinelio.teaching.model.ResourcesDetail;
import com.prinelio.teaching.model.TeachingCourseModel;
import com.zalnolio.kale.base.BaseActivity;

import runtime.Lambda;
import runtime.Reflection;

import java.util.List;

import viewmodel.BaseViewModel;

import viewstate.ViewState;

import core.Lazy;
import core.Unit;

import video.VideoDetailSetup;
import video.VideoDetailState;
import video.VideoDetailViewModel;
import video.VideoViewEvent;

import extensions.ActivityExtensions;

/**
 * 视频播放列表
 */
public final class VideoDetailActivity extends BaseActivity {

    /**
     * The factory runs only when the view model is first created in this activity's store. It
     * needs the "KEY_MODEL" extra, and checkNotNull throws if the activity is started without it.
     */
    public final Lazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(VideoDetailViewModel.class), new ViewModelStoreGetter(this), new Function0() {
        @Override
        public Object invoke() {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("KEY_MODEL");

            Intrinsics.checkNotNull(parcelableExtra);

            TeachingCourseModel model = (TeachingCourseModel) parcelableExtra;
            return new VideoDetailViewModel.Factory(model);
        }
    });

    public VideoDetailActivity() {
        super(null, 1);
    }

    public final Lazy binding


            = k_2.l0(new Function0() {
        @Override
        public Object invoke() {
            View view = getLayoutInflater().inflate(2131427390, null, false);
            // missingId is moved to each id just before that id is looked up. When a lookup
            // returns null, the exception names the first view that could not be found.
            int missingId = 2131231458;
            RecyclerView listView = (RecyclerView) k_2.N(view, 2131231458);
            if(listView != null) {
                missingId = 2131231525;
                StateLayout stateLayout = (StateLayout) k_2.N(view, 2131231525);
                if(stateLayout != null) {
                    return new ListStateViews((LinearLayout) view, listView, stateLayout);
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            // This fails at once with a message naming the missing view, instead of building a
            // binding that holds a null view.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });


    public final ListStateViews getBinding() {
        return (ListStateViews) this.binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding call, so the layout is inflated here. The onCreate lines
        // below all reuse this same instance.
        this.setContentView((View) this.getBinding().root);
        ActivityExtensions.initToolbar(this, false, null, 3);
        String title = this.getIntent().getStringExtra("KEY_TITLE");
        // A missing "KEY_TITLE" extra shows an empty title instead of null.
        ActivityExtensions.setTitle(this, title == null ? "" : title);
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
        // Each refresh sends a LoadRequest to the same view model instance that createViewModel
        // returns.
        this.getBinding().stateLayout.g(new RefreshHandler());
        StateLayout stateLayout = this.getBinding().stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "bind.stateLayout");
        StateLayout.j(stateLayout, null, false, false, false, 15);
    }

    @Override
    public void render(ViewState viewState) {
        // The cast expects a VideoDetailState and throws ClassCastException for any other type.
        // Only Loading and Success change the screen; any other state leaves it untouched.
        VideoDetailState state = (VideoDetailState) viewState;
        Intrinsics.checkNotNullParameter(state, "viewState");
        StateLayout stateLayout;
        if(Intrinsics.areEqual(state, VideoDetailState.Loading.INSTANCE)) {
            stateLayout = this.getBinding().stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "bind.stateLayout");
            StateLayout.i(stateLayout, null, 1);
        } else if(state instanceof VideoDetailState.Success) {
            stateLayout = this.getBinding().stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "bind.stateLayout");
            StateLayout.h(stateLayout, null, 1);
            // The progress and the list are read from the same Success data, so the progress
            // applied below matches the items submitted.
            double watchProgress = ((VideoDetailState.Success) state).data.getWatchProgress();
            List<ResourcesDetail> resourcesDetailList = ((VideoDetailState.Success) state).data.getResourcesDetailList();
            RecyclerView rv = this.getBinding().listView;
            Intrinsics.checkNotNullExpressionValue(rv, "bind.rvVideo");
            x0_2.s0(rv, 0, false, false, false, 15);
            x0_2.z0(rv, new VideoDetailSetup(this)).submit(resourcesDetailList);
            RecyclerView rv2 = this.getBinding().listView;
            Intrinsics.checkNotNullExpressionValue(rv2, "bind.rvVideo");
            // This runs after submit, so the progress goes to the adapter that was just filled
            // with this state's items.
            BrvSetup.setProgress(x0_2.W(rv2), watchProgress, 0, false, 6, null);
        }

    }

    @Override
    public BaseViewModel createViewModel() {
        // This reads the same lazy value as the refresh handler, so both always use one view
        // model.
        return (VideoDetailViewModel) this.viewModel.getValue();
    }

}
