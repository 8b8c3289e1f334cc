package app.homework.review;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import b6.j_2;

import base.BaseFragment;

import com.drake.brv.PageRefreshLayout;
import com.prinelio.teaching.model.ReviewHomeworkModel;
import com.prinelio.teaching.ui.course.homework.review.HomeworkScoreActivity;
import com.prinelio.teaching.ui.course.homework.review.PreviewStudentHomeworkActivity;
import com.prinelio.teaching.ui.course.homework.review.ReviewHomeworkActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import databinding.PageListBinding;

import event.Event;

import java.util.ArrayList;
import java.util.List;

import l8.j1_2;

import app.recycler.e_2;

import state.ViewState;

/**
 * One review tab: a paged list of homework for the ReviewStatus code stored under "type" in the
 * arguments.
 */
public final class ReviewHomeworkFragment extends BaseFragment {
    public static final int INITIAL_ORDINAL = 0;
    public PageListBinding binding;
    public final s7.d_2 viewModel;

    public ReviewHomeworkFragment() {
        super(null, 1);
        final class ViewModelFactoryProducer extends d8.h_2 implements c8.a_2 {
            @Override
            public Object invoke() {
                ReviewHomeworkFragment fragment = ReviewHomeworkFragment.this;
                int initialOrdinal = ReviewHomeworkFragment.INITIAL_ORDINAL;
                return new ReviewHomeworkListViewModel.ReviewHomeworkListViewModelFactory(fragment.getCourseId(), fragment.getHomeworkId(), fragment.getReviewType());
            }

            public ViewModelFactoryProducer() {
                super(0);
            }
        }
        // The factory reads the host activity and the arguments. The view model can only be built
        // once the fragment is attached and withType has run.
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // The store comes from this fragment itself, so each tab keeps its own view model.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        viewModel = x0_2.Q(this, d8.t_2.a(ReviewHomeworkListViewModel.class), new ViewModelStoreProducer(ownerProducer), factoryProducer);
    }

    public final String getCourseId() {
        // The host must be a ReviewHomeworkActivity, or this cast throws ClassCastException.
        return (String) ((ReviewHomeworkActivity) m0()).courseIdLazy.getValue();
    }

    public final String getHomeworkId() {
        return (String) ((ReviewHomeworkActivity) m0()).homeworkIdLazy.getValue();
    }

    /**
     * Matches the stored int against getCode(), not ordinal. A code that matches no status falls
     * back to UnReview.
     */
    public final ReviewStatus getReviewType() {
        ReviewStatus reviewStatus;
        int i = n0().getInt("type");
        ReviewStatus[] values = ReviewStatus.values();
        int length = values.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                reviewStatus = null;
                break;
            }
            reviewStatus = values[i2];
            if (reviewStatus.getCode() == i) {
                break;
            }
            i2++;
        }
        if (reviewStatus == null) {
            return ReviewStatus.UnReview;
        }
        return reviewStatus;
    }

    @Override
    public final ReviewHomeworkListViewModel getViewModel() {
        return (ReviewHomeworkListViewModel) viewModel.getValue();
    }

    /**
     * Stores the status code, not the ordinal. getReviewType maps it back.
     */
    public final ReviewHomeworkFragment withType(ReviewStatus reviewStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", reviewStatus.getCode());
        u0(bundle);
        return this;
    }

    @Override
    public final void V() {
        super.V();
        // Every later use of binding is null-checked because it is cleared here.
        binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        j_2.f(inflater, "inflater");
        View view = inflater.inflate(2131427438, group, false);
        // i tracks the id being looked up, so the exception can name the first missing view.
        int i = 2131231427;
        PageRefreshLayout refreshLayout = (PageRefreshLayout) androidx.appcompat.widget.k_2.N(view, 2131231427);
        if (refreshLayout != null) {
            i = 2131231448;
            RecyclerView recyclerView = (RecyclerView) androidx.appcompat.widget.k_2.N(view, 2131231448);
            if (recyclerView != null) {
                i = 2131231726;
                TextView textView = (TextView) androidx.appcompat.widget.k_2.N(view, 2131231726);
                if (textView != null) {
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    binding = new PageListBinding(root, refreshLayout, recyclerView, textView);
                    return root;
                }
            }
        }
        // Reached only if one of the three required views is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        j_2.f(view, "view");
        super.onViewCreated(view, bundle);
        PageListBinding pageBinding = binding;
        if (pageBinding != null) {
            PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) pageBinding.page;
            // The refresh and load-more handlers are attached before the first W call below.
            pageRefreshLayout.R(new OnRefreshHandler(this));
            pageRefreshLayout.Q(new OnLoadMoreHandler(this));
            PageRefreshLayout.W(pageRefreshLayout, null, false, false, 7, null);
        }
        PageListBinding listBinding = binding;
        if (listBinding != null) {
            RecyclerView recyclerView = (RecyclerView) listBinding.rv;
            j_2.e(recyclerView, "it.rv");
            x0_2.s0(recyclerView, 0, false, false, false, 15);
            x0_2.R(recyclerView, HomeworkListDivider.INSTANCE);
            // Registers item layouts and click handlers according to the current review type.
            x0_2.z0(recyclerView, new ReviewHomeworkSetup(this));
        }
        // Reloads the list when the event arrives.
        final class RefreshListener extends d8.h_2 implements c8.l_2 {
            @Override
            public Object c(Object obj) {
                j_2.f((Event.EventShowEmpty) obj, "it");
                // Logs "refresh review list" before repeating the same W call used for the first
                // load.
                t9.a_2.a.a("刷新批改列表");
                PageListBinding currentBinding = ReviewHomeworkFragment.this.binding;
                if (currentBinding != null) {
                    PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) currentBinding.page;
                    if (pageRefreshLayout != null) {
                        PageRefreshLayout.W(pageRefreshLayout, null, false, false, 7, null);
                    }
                }
                return s7.k_2.a;
            }

            public RefreshListener() {
                super(1);
            }
        }

        RefreshListener refreshListener = new RefreshListener();
        j1_2 dispatcher = q8.l_2.a.c0();
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Listens for Event.EventShowEmpty under its class name, with Lifecycle.State.STARTED
        // passed as the state.
        m2.a_2.c.a(l2.a_2.class).f(this, Event.EventShowEmpty.class.getName(), state, dispatcher, false, refreshListener);
    }

    @Override
    public final void render(ViewState viewState) {
        ReviewAction reviewAction = (ReviewAction) viewState;
        j_2.f(reviewAction, "viewState");
        // Idle only touches the refresh layout, and only while the view exists.
        if (j_2.b(reviewAction, ReviewAction.Idle.INSTANCE)) {
            PageListBinding currentBinding = binding;
            if (currentBinding != null) {
                PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) currentBinding.page;
                if (pageRefreshLayout != null) {
                    PageRefreshLayout.V(pageRefreshLayout, null, false, 3, null);
                }
            }
        } else if (reviewAction instanceof ReviewAction.LoadSuccess) {
            ReviewAction.LoadSuccess loadSuccess = (ReviewAction.LoadSuccess) reviewAction;
            // Refresh results go through J; later pages go through v.
            if (loadSuccess.isRefresh) {
                PageListBinding currentBinding = binding;
                RecyclerView recyclerView;
                e_2 brvSetup;
                if (currentBinding != null && (recyclerView = (RecyclerView) currentBinding.rv) != null) {
                    brvSetup = x0_2.W(recyclerView);
                } else {
                    brvSetup = null;
                }
                if (brvSetup != null) {
                    brvSetup.J(loadSuccess.homeworkList);
                }
                PageListBinding refreshBinding = binding;
                if (refreshBinding != null) {
                    SmartRefreshLayout refreshLayout = (PageRefreshLayout) refreshBinding.page;
                    if (refreshLayout != null) {
                        refreshLayout.L(false);
                    }
                }
            } else {
                PageListBinding currentBinding = binding;
                if (currentBinding != null) {
                    RecyclerView recyclerView = (RecyclerView) currentBinding.rv;
                    if (recyclerView != null) {
                        e_2.v(x0_2.W(recyclerView), loadSuccess.homeworkList, false, 0, 6, null);
                    }
                }
            }
            PageListBinding listBinding = binding;
            RecyclerView listView;
            List models;
            // Counts as empty only when the adapter's u list exists with size 0. A null list or a
            // missing binding counts as not empty.
            boolean isEmpty = listBinding != null && (listView = (RecyclerView) listBinding.rv) != null && (models = x0_2.W(listView).u) != null && models.size() == 0;
            if (isEmpty) {
                PageListBinding emptyBinding = binding;
                if (emptyBinding != null) {
                    PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) emptyBinding.page;
                    if (pageRefreshLayout != null) {
                        PageRefreshLayout.U(pageRefreshLayout, null, 1, null);
                    }
                }
            } else {
                PageListBinding contentBinding = binding;
                if (contentBinding != null) {
                    PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) contentBinding.page;
                    if (pageRefreshLayout != null) {
                        // Passes !isNoMore, so true means more pages may follow.
                        PageRefreshLayout.T(pageRefreshLayout, !loadSuccess.isNoMore, null, 2, null);
                    }
                }
            }
            PageListBinding totalBinding = binding;
            View totalView;
            if (totalBinding == null) {
                totalView = null;
            } else {
                totalView = (TextView) totalBinding.tvTotal;
            }
            if (totalView != null) {
                // 0 is View.VISIBLE. The total line shows only after the first successful load.
                totalView.setVisibility(0);
            }
            // Header text differs per tab and follows ReviewStatus ordinal order. In each, only
            // the total number is coloured.
            int ordinal = getReviewType().ordinal();
            if (ordinal == 0) {
                PageListBinding textBinding = binding;
                TextView textView;
                if (textBinding != null) {
                    textView = (TextView) textBinding.tvTotal;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    SpannableStringBuilder builder = androidx.activity.b_2.g("共");
                    int color = I().getColor(2131034598);
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    int length = builder.length();
                    builder.append(String.valueOf(loadSuccess.total));
                    // The span starts after "共" at index 1 and covers only the digits. For
                    // example, total 12 gives span 1..3. 17 is SPAN_INCLUSIVE_EXCLUSIVE.
                    builder.setSpan(span, length, builder.length(), 17);
                    builder.append("份作业等待批改");
                    textView.setText(new SpannedString(builder));
                }
            } else if (ordinal == 1) {
                PageListBinding textBinding = binding;
                TextView textView;
                if (textBinding != null) {
                    textView = (TextView) textBinding.tvTotal;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    SpannableStringBuilder builder = androidx.activity.b_2.g("共");
                    int color = I().getColor(2131034598);
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    int length = builder.length();
                    builder.append(String.valueOf(loadSuccess.total));
                    builder.setSpan(span, length, builder.length(), 17);
                    builder.append("份作业被驳回");
                    textView.setText(new SpannedString(builder));
                }
            } else if (ordinal != 2) {
                if (ordinal == 3) {
                    PageListBinding textBinding = binding;
                    TextView textView;
                    if (textBinding != null) {
                        textView = (TextView) textBinding.tvTotal;
                    } else {
                        textView = null;
                    }
                    if (textView != null) {
                        SpannableStringBuilder builder = androidx.activity.b_2.g("共");
                        int color = I().getColor(2131034598);
                        ForegroundColorSpan span = new ForegroundColorSpan(color);
                        int length = builder.length();
                        builder.append(String.valueOf(loadSuccess.total));
                        builder.setSpan(span, length, builder.length(), 17);
                        builder.append("份作业未提交");
                        textView.setText(new SpannedString(builder));
                    }
                }
            } else {
                PageListBinding textBinding = binding;
                TextView textView;
                if (textBinding != null) {
                    textView = (TextView) textBinding.tvTotal;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    SpannableStringBuilder builder = androidx.activity.b_2.g("共");
                    int color = I().getColor(2131034598);
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    int length = builder.length();
                    builder.append(String.valueOf(loadSuccess.total));
                    builder.setSpan(span, length, builder.length(), 17);
                    builder.append("份作业已批改（仅支持查看题库作业成绩报告）");
                    textView.setText(new SpannedString(builder));
                }
            }
        } else if (reviewAction instanceof ReviewAction.OpenPreview) {
            ReviewAction.OpenPreview openPreview = (ReviewAction.OpenPreview) reviewAction;
            ReviewHomeworkModel reviewHomeworkModel = openPreview.homeworkModel;
            ArrayList<ReviewHomeworkModel> arrayList = openPreview.homeworkList;
            // The whole current list goes along with the chosen model.
            PreviewStudentHomeworkActivity.start(m0(), getCourseId(), getHomeworkId(), reviewHomeworkModel, arrayList);
        } else if (reviewAction instanceof ReviewAction.OpenScore) {
            Context context = m0();
            String courseId = getCourseId();
            String homeworkId = getHomeworkId();
            ReviewHomeworkModel reviewHomeworkModel2 = ((ReviewAction.OpenScore) reviewAction).homeworkModel;
            // The title comes from the host activity, so this also needs a ReviewHomeworkActivity
            // host.
            String str = (String) ((ReviewHomeworkActivity) m0()).titleLazy.getValue();
            j_2.f(courseId, "courseId");
            j_2.f(homeworkId, "homeworkId");
            j_2.f(reviewHomeworkModel2, "reviewHomeworkModel");
            j_2.f(str, "title");
            // Extras are keyed by name. HomeworkScoreActivity has to read these same keys.
            Intent intent = new Intent(context, HomeworkScoreActivity.class);
            intent.putExtra("reviewHomeworkModel", reviewHomeworkModel2);
            intent.putExtra("courseId", courseId);
            intent.putExtra("homeworkId", homeworkId);
            intent.putExtra("title", str);
            context.startActivity(intent);
        }
    }
}
