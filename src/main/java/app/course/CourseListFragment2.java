/*
 * Fragment that shows a pageable, pull-to-refresh list of courses driven by CourseListViewModel
 * state. onCreateView inflates the binding, and onViewCreated wires the RecyclerView and the
 * PageRefreshLayout refresh and load-more handlers before showing the loading state. render then
 * maps each CourseListState: Success replaces or appends adapter models, Idle shows the error
 * view, and ToClassDetailState opens ClassDetailActivity. binding is shared by all of these and is
 * only set once onCreateView has run.
 */
package app.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.util.IntentsKt;
import base.BaseFragment;
import bus.EventBus;
import com.drake.brv.PageRefreshLayout;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.model.CourseModel;
import com.prinelio.teaching.model.TeachingCourseModel;
import com.prinelio.teaching.ui.course.ClassDetailActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import app.binding.RefreshListBinding;
import kotlinx.coroutines.Dispatchers;
import event.Event;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.AppLog;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public final class CourseListFragment2 extends BaseFragment<CourseListState, CourseAction> {

    /**
     * Created on the first getViewModel call by ViewModelInitializer and scoped to this fragment.
     */
    public final Lazy viewModel;
    /**
     * Assigned in onCreateView; render and the event callback dereference it, so they must not run
     * before the view exists.
     */
    public RefreshListBinding binding;
    public String searchKeyword = "";
    public String sortOrder = "";
    public boolean hasLoaded = false;

    public CourseListFragment2() {
        super(null, 1);
        viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Reads the "type" argument with a default of 1; requireArguments throws if the fragment has
     * no arguments bundle.
     */
    public final int getCourseType() {
        return requireArguments().getInt("type", 1);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = RefreshListBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }


    @Override
    public void render(@NonNull CourseListState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        if(viewState instanceof CourseListState.Success){
            AppLog.INSTANCE.log("数据回调");
            CourseListState.Success success = (CourseListState.Success) viewState;
            // A refresh replaces every model and clears the no-more-data flag so paging can
            // resume; any other page is appended to the existing models.
            if (success.isRefresh()) {
                RecyclerView recyclerView = binding.list;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "bind.rv");
                RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(success.getList());
                binding.refreshLayout.setNoMoreData(false);
            } else {
                RecyclerView recyclerView = binding.list;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "bind.rv");
                RecyclerUtilsKt.getBindingAdapter(recyclerView).addModels(success.getList());
            }
            final RecyclerView recyclerView = binding.list;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "bind.rv");
            // Emptiness is judged on the adapter's whole list after the update, not on this page:
            // an empty load-more page after 20 items still shows content.
            List models = RecyclerUtilsKt.getBindingAdapter(recyclerView).getModels();
            if (models != null && models.size() == 0) {
                PageRefreshLayout refreshLayout = binding.refreshLayout;
                Intrinsics.checkNotNullExpressionValue(refreshLayout, "bind.refreshLayout");
                refreshLayout.showEmpty();
            } else {
                PageRefreshLayout refreshLayout = binding.refreshLayout;
                Intrinsics.checkNotNullExpressionValue(refreshLayout, "bind.refreshLayout");
                // The argument is whether more pages remain, the inverse of isNoMore.
                refreshLayout.showContent(!success.isNoMore());
            }
        } else if(Intrinsics.areEqual(viewState, CourseListState.Idle.INSTANCE)) {
            PageRefreshLayout refreshLayout = binding.refreshLayout;
            Intrinsics.checkNotNullExpressionValue(refreshLayout, "bind.refreshLayout");
            refreshLayout.showError();
        } else if (viewState instanceof CourseListState.ToClassDetailState) {
            Context context = requireActivity();
            CourseListState.ToClassDetailState courseListState = (CourseListState.ToClassDetailState) viewState;
            TeachingCourseModel teachingCourseModel = courseListState.getTeachingCourseModel();
            // The cast throws if the state carries a model of another type.
            CourseModel courseModel = (CourseModel) courseListState.getCourseModel();
            Pair[] extras = {new Pair<>("KEY_MODEL", courseModel), new Pair<>("KEY_TEACHING_MODEL", teachingCourseModel)};
            Intent intent = new Intent(context, ClassDetailActivity.class);
            // copyOf with the array's own length passes both pairs through the vararg parameter.
            IntentsKt.putPairExtras(intent, Arrays.copyOf(extras, 2));
            context.startActivity(intent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // reload the list whenever an EventReloadLinkage event is posted
        if(getCourseType() == 2){
            // Only type 2 lists subscribe. Delivery is bound to this fragment's view lifecycle at
            // STARTED and runs on the immediate main dispatcher.
            EventBus.INSTANCE.observeEvent(getViewLifecycleOwner(), Event.EventReloadLinkage.class.getName(), Lifecycle.State.STARTED, Dispatchers.getMain().getImmediate(),false,new CourseRefreshCallback());
        }

        // The list is laid out linearly with a divider drawable taken from a resource id.
        RecyclerView recyclerView = binding.list;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "bind.rv");
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.divider(recyclerView, 2131165435);

        // Adapter setup is delegated to CourseListSetup, which receives this fragment.
        RecyclerUtilsKt.setup(recyclerView, new CourseListSetup(this));
        // Tells the refresh layout which child view is its scrolling list.
        binding.refreshLayout.setRecyclerViewId(2131231448);
        binding.refreshLayout.onRefresh(new CourseRefreshHandler(this));
        binding.refreshLayout.onLoadMore(new CourseLoadMoreHandler(this));
        // Called last, after both handlers are registered, so the first load can go through the
        // refresh handler.
        binding.refreshLayout.showLoading();
    }

    /**
     * Reacts to an EventReloadLinkage by putting the list back into the loading state, which
     * reloads it from the first page.
     */
    private final class CourseRefreshCallback extends Lambda implements Function1 {
        public CourseRefreshCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Event.EventReloadLinkage it = (Event.EventReloadLinkage) p1;
            Intrinsics.checkNotNullParameter(it, "it");

            binding.refreshLayout.showLoading();
            return Unit.INSTANCE;
        }
    }

    /**
     * Lazy initializer for viewModel; ViewModelProvider keyed to this fragment returns the same
     * instance for the fragment's lifetime.
     */
    private final class ViewModelInitializer extends Lambda implements Function0 {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ViewModelProvider(CourseListFragment2.this).get(CourseListViewModel.class);
        }
    }

    /**
     * The first call runs the lazy initializer.
     */
    @Override
    public CourseListViewModel getViewModel() {
        return (CourseListViewModel) viewModel.getValue();
    }
}
