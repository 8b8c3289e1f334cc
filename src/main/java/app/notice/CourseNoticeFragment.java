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
import androidx.lifecycle.Lifecycle;

import app.binding.ViewSetBinding;
import base.BaseFragment;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.TeachingCourseModel;
import com.prinelio.teaching.ui.course.ClassDetailActivity;
import event.Event;
import mvi.ViewState;

public final class CourseNoticeFragment extends BaseFragment<CourseNoticeViewModel> {

  public static final int NO_FLAGS;

  public ViewSetBinding bind;

  public final s7.d_2 viewModel;

  static {
    NO_FLAGS = 0;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflated with attachToRoot false, because the fragment returns this root and the fragment
    // manager attaches it to the container.
    var view = inflater.inflate(R.layout.fragment_notice, container, false);

    // missingId always holds the id currently being looked up, so the exception below names the
    // first required view that was absent.
    int missingId = R.id.rv;
    SwipeMenuRecyclerView rv = (SwipeMenuRecyclerView) androidx.appcompat.widget.k_2.N(view, R.id.rv);
    if (rv != null) {
      missingId = 2131231525;
      PageRefreshLayout stateLayout = (PageRefreshLayout) androidx.appcompat.widget.k_2.N(view, 2131231525);
      if (stateLayout != null) {
        missingId = 2131231661;
        AppCompatTextView totalText = (AppCompatTextView) androidx.appcompat.widget.k_2.N(view, 2131231661);
        if (totalText != null) {
          // The layout root must be a CoordinatorLayout; any other root type throws
          // ClassCastException here.
          CoordinatorLayout root = (CoordinatorLayout) view;
          this.bind = new ViewSetBinding(root, rv, stateLayout, totalText);
          return root;
        }
      }
    }
    // Reached only when one of the three lookups returned null.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // reload the list whenever the notice list event is posted
    m2.a_2.c.a(l2.a_2.class).f(this, Event.RefreshNoticeList.class.getName(), Lifecycle.State.STARTED,
        q8.l_2.a.c0(), false, (c8.l_2) it -> {
          PageRefreshLayout.W((PageRefreshLayout) bind.second, null, false, false, 7, null);
          return s7.k_2.a;
        });
    var recycler = (SwipeMenuRecyclerView) bind.first;
    androidx.fragment.app.x0_2.s0(recycler, 0, false, false, false, 15);
    androidx.fragment.app.x0_2.S(recycler, R.drawable.divider_4, null, 2);
    androidx.fragment.app.x0_2.z0(recycler, new NoticeListSetup(this));
    var pageRefreshLayout = (PageRefreshLayout) bind.second;
    pageRefreshLayout.t = R.id.rv;
    pageRefreshLayout.R(new NoticeRefreshListener(this));
    pageRefreshLayout.Q(new NoticeLoadMoreListener(this));
    // This is the same call the refresh event and the Refresh state make. It comes after both
    // listeners are attached, so they are already in place when it runs.
    PageRefreshLayout.W((PageRefreshLayout) bind.second, null, false, false, 7, null);
  }

  @Override
  public void render(ViewState viewState) {
    // Every state handed to render must be a NoticeState, or this cast throws.
    var state = (NoticeState) viewState;
    if (b6.j_2.b(state, NoticeState.Error.INSTANCE)) {
      PageRefreshLayout.V((PageRefreshLayout) bind.second, null, false, 3, null);
    } else if (state instanceof NoticeState.Success) {
      var success = (NoticeState.Success) state;
      if (success.isRefresh) {
        androidx.fragment.app.x0_2.W((SwipeMenuRecyclerView) bind.first).J(success.data);
        ((PageRefreshLayout) bind.second).L(false);
      } else {
        q2.e_2.v(androidx.fragment.app.x0_2.W((SwipeMenuRecyclerView) bind.first), success.data, false, 0, 6, null);
      }
      var list = androidx.fragment.app.x0_2.W((SwipeMenuRecyclerView) bind.first).u;

      // A null list does not count as empty, so it takes the T branch driven by isNoMore.
      boolean isEmpty = list != null && list.size() == 0;

      if (isEmpty) {
        PageRefreshLayout.U((PageRefreshLayout) bind.second, null, 1, null);
      } else {
        // More pages are signalled exactly while isNoMore is false.
        PageRefreshLayout.T((PageRefreshLayout) bind.second, !success.isNoMore, null, 2, null);
      }

      var build = new SpannableStringBuilder()
          .append("共有");

      int color = I().getColor(R.color.primary_10);
      // Java evaluates arguments left to right. So start is read before the total is appended and
      // end after it, and only the digits are coloured. For example, "共有" gives start 2, and a
      // total of 15 gives end 4.
      build.setSpan(new ForegroundColorSpan(color), /*start*/build.length(), /*end*/build.append(String.valueOf(success.total)).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      var txt = build.append("个通知");

      ((AppCompatTextView) bind.third).setText(txt);

    } else if (b6.j_2.b(state, NoticeState.Refresh.INSTANCE)) {
      PageRefreshLayout.W((PageRefreshLayout) bind.second, null, false, false, 7, null);
    }
  }

  public CourseNoticeFragment() {
    super(null, 1);

    var vmProps = new InitializeViewMode();
    final ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);

    // The store comes from this fragment itself through ViewModelOwnerProvider, so the view model
    // is scoped to the fragment, not the activity.
    viewModel = androidx.fragment.app.x0_2.Q(this, d8.t_2.a(CourseNoticeViewModel.class), new ViewModelStoreProvider(ownerProvider), vmProps);
  }

  @Override
  public CourseNoticeViewModel provideViewModel() {
    return (CourseNoticeViewModel) viewModel.getValue();
  }

  private final class InitializeViewMode extends d8.h_2 implements c8.a_2 {

    InitializeViewMode() {
      super(0);
    }

    @Override
    public CourseNoticeViewModel.Factory invoke() {
      Fragment fragment = CourseNoticeFragment.this;
      int noFlags = NO_FLAGS;
      // The host activity must be a ClassDetailActivity; any other host throws ClassCastException
      // when the factory is produced.
      TeachingCourseModel model = androidx.appcompat.widget.k_2.b0((ClassDetailActivity) fragment.m0());
      return new CourseNoticeViewModel.Factory(model);
    }
  }

}
