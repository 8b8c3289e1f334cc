/*
 * Shows a course's notice list in a paged, refreshable list with a colored total count.
 * onCreateView inflates the layout and binds three required views into bind. onViewCreated wires
 * the list, the refresh and load-more listeners and an event-bus reload, then starts loading.
 * render turns each NoticeState from the view model into a list update and a page state. The view
 * model is built lazily, scoped to this fragment and created from the host activity's course
 * model.
 */
package app.notice;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;

import app.binding.ViewSetBinding;
import base.BaseFragment;
import bus.EventBus;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.TeachingCourseModel;
import com.prinelio.teaching.ui.course.ClassDetailActivity;
import event.Event;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

public final class CourseNoticeFragment extends BaseFragment<NoticeState, NoticeListIntent> {

  public static final int NO_FLAGS;

  public ViewSetBinding bind;

  public final Lazy viewModelLazy;

  static {
    NO_FLAGS = 0;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    var view = inflater.inflate(R.layout.fragment_notice, container, false);

    // missingId always holds the ID being looked up, so if a lookup returns null the exception
    // below names that exact view.
    int missingId = R.id.rv;
    SwipeMenuRecyclerView rv = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
    if (rv != null) {
      missingId = 2131231525;
      PageRefreshLayout stateLayout = (PageRefreshLayout) ViewBindings.findChildViewById(view, 2131231525);
      if (stateLayout != null) {
        missingId = 2131231661;
        AppCompatTextView totalText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131231661);
        if (totalText != null) {
          // The cast assumes the layout's top view is a CoordinatorLayout; bind must be set here
          // because onViewCreated and render both read its fields.
          CoordinatorLayout root = (CoordinatorLayout) view;
          this.bind = new ViewSetBinding(root, rv, stateLayout, totalText);
          return root;
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // reload the list whenever the notice list event is posted
    EventBus.INSTANCE.observeEvent(getViewLifecycleOwner(), Event.RefreshNoticeList.class.getName(), Lifecycle.State.STARTED,
        Dispatchers.getMain().getImmediate(), false, it -> {
          ((PageRefreshLayout) bind.disc).showLoading();
          return Unit.INSTANCE;
        });
    // The casts used throughout show that circle holds the recycler, disc the PageRefreshLayout
    // and ring the total text view.
    var recycler = (SwipeMenuRecyclerView) bind.circle;
    RecyclerUtilsKt.linear(recycler);
    RecyclerUtilsKt.divider(recycler, R.drawable.divider_4);
    RecyclerUtilsKt.setup(recycler, new NoticeListSetup(this));
    var pageRefreshLayout = (PageRefreshLayout) bind.disc;
    pageRefreshLayout.setRecyclerViewId(R.id.rv);
    // Both listeners are registered before the showLoading call that ends this method, so they are
    // in place when the first load begins.
    pageRefreshLayout.onRefresh(new NoticeRefreshListener(this));
    pageRefreshLayout.onLoadMore(new NoticeLoadMoreListener(this));
    ((PageRefreshLayout) bind.disc).showLoading();
  }

  @Override
  public void render(NoticeState viewState) {
    // Error shows the error page, Refresh shows loading and Success updates the list and the
    // label; any other state leaves the screen as it is.
    var state = (NoticeState) viewState;
    if (Intrinsics.areEqual(state, NoticeState.Error.INSTANCE)) {
      ((PageRefreshLayout) bind.disc).showError();
    } else if (state instanceof NoticeState.Success) {
      var success = (NoticeState.Success) state;
      // A refresh replaces all models and clears the no-more-data flag so paging can resume; any
      // other page is appended to the models already shown.
      if (success.isRefresh) {
        RecyclerUtilsKt.getBindingAdapter((SwipeMenuRecyclerView) bind.circle).setModels(success.data);
        ((PageRefreshLayout) bind.disc).setNoMoreData(false);
      } else {
        RecyclerUtilsKt.getBindingAdapter((SwipeMenuRecyclerView) bind.circle).addModels(success.data);
      }
      // Emptiness is judged on the adapter's whole list after merging, not on this page, so an
      // empty later page keeps earlier content visible.
      var list = RecyclerUtilsKt.getBindingAdapter((SwipeMenuRecyclerView) bind.circle).getModels();

      // A null list does not count as empty, so it takes the showContent branch driven by isNoMore.
      boolean isEmpty = list != null && list.size() == 0;

      if (isEmpty) {
        ((PageRefreshLayout) bind.disc).showEmpty();
      } else {
        ((PageRefreshLayout) bind.disc).showContent(!success.isNoMore);
      }

      var build = new SpannableStringBuilder()
          .append("共有");

      int color = getResources().getColor(R.color.primary_10);
      // Arguments are evaluated left to right, so start is read before the count is appended: a
      // total of 12 gives start 2 and end 4, coloring only "12" in "共有12个通知"; the exclusive end
      // keeps the suffix appended next uncolored.
      build.setSpan(new ForegroundColorSpan(color), /*start*/build.length(), /*end*/build.append(String.valueOf(success.total)).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      var txt = build.append("个通知");

      ((AppCompatTextView) bind.ring).setText(txt);

    } else if (Intrinsics.areEqual(state, NoticeState.Refresh.INSTANCE)) {
      ((PageRefreshLayout) bind.disc).showLoading();
    }
  }

  public CourseNoticeFragment() {
    super(null, 1);

    // The view model is created on the first getViewModel call, kept in this fragment's own
    // ViewModelStore because the owner provider returns the fragment, and built by the factory
    // that InitializeViewMode returns.
    var vmProps = new InitializeViewMode();
    final ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);

    viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseNoticeViewModel.class), new ViewModelStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, vmProps);
  }

  @Override
  public CourseNoticeViewModel getViewModel() {
    return (CourseNoticeViewModel) viewModelLazy.getValue();
  }

  /**
   * Runs only when the view model is first created; the fragment must then be attached to a
   * ClassDetailActivity, or requireActivity or the cast throws.
   */
  private final class InitializeViewMode extends Lambda<CourseNoticeViewModel.Factory> implements Function0<CourseNoticeViewModel.Factory> {

    InitializeViewMode() {
      super(0);
    }

    @Override
    public CourseNoticeViewModel.Factory invoke() {
      Fragment fragment = CourseNoticeFragment.this;
      int noFlags = NO_FLAGS;
      TeachingCourseModel model = ((ClassDetailActivity) fragment.requireActivity()).getTeachingCourseModel();
      return new CourseNoticeViewModel.Factory(model);
    }
  }

}
