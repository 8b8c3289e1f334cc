/*
 * Shows one tab of homework submissions awaiting review in a paged, refreshable list. The view
 * model is built lazily from the host ReviewHomeworkActivity's course and homework ids and from
 * the tab's ReviewStatus, which is read from the arguments. onViewCreated wires refresh,
 * load-more, list layout and a bus listener; render then turns each view state into list updates,
 * a total line or a new screen. binding exists only between onCreateView and onDestroyView, so
 * each use re-reads it and skips the work when it is null.
 */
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
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.model.ReviewHomeworkModel;
import com.prinelio.teaching.ui.course.homework.review.HomeworkScoreActivity;
import com.prinelio.teaching.ui.course.homework.review.PreviewStudentHomeworkActivity;
import com.prinelio.teaching.ui.course.homework.review.ReviewHomeworkActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import databinding.PageListBinding;

import bus.EventBus;

import event.Event;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import logging.AppLog;

import base.ViewState;

public final class ReviewHomeworkFragment extends BaseFragment {
    public static final int INITIAL_ORDINAL = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView; null outside that window.
     */
    public PageListBinding binding;
    /**
     * Resolved on the first getViewModel call and scoped to this fragment's own ViewModelStore
     * through FragmentOwnerProducer.
     */
    private final kotlin.Lazy viewModel;

    public ReviewHomeworkFragment() {
        super(null, 1);
        // The factory is built only when the view model is first needed, because the ids need an
        // attached activity and the type needs arguments that withType sets after construction.
        final class ViewModelFactoryProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // The store comes from this fragment and the creation extras from its default extras; the
        // factory producer runs only if the store holds no instance yet.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReviewHomeworkListViewModel.class), new ViewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, factoryProducer);
    }

    /**
     * Casts the host, so any host other than ReviewHomeworkActivity throws ClassCastException, and
     * a detached fragment throws from requireActivity.
     */
    public final String getCourseId() {
        return (String) ((ReviewHomeworkActivity) requireActivity()).courseIdLazy.getValue();
    }

    public final String getHomeworkId() {
        return (String) ((ReviewHomeworkActivity) requireActivity()).homeworkIdLazy.getValue();
    }

    /**
     * Matches the "type" argument against each status code, not against the ordinal. For example,
     * a stored 2 gives Rejected, whose ordinal is 1. An absent key reads as 0, which gives
     * UnReview.
     */
    public final ReviewStatus getReviewType() {
        ReviewStatus reviewStatus;
        int i = requireArguments().getInt("type");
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
        // Null only when no code matched, so an unknown value such as 5 falls back to UnReview.
        if (reviewStatus == null) {
            return ReviewStatus.UnReview;
        }
        return reviewStatus;
    }

    @Override
    @androidx.annotation.NonNull
    public final ReviewHomeworkListViewModel getViewModel() {
        // The first call creates the view model through the factory; later calls return the same
        // instance.
        return (ReviewHomeworkListViewModel) viewModel.getValue();
    }

    /**
     * Stores the status code, not its ordinal, under "type", replacing any earlier arguments, and
     * returns this for chaining.
     */
    public final ReviewHomeworkFragment withType(ReviewStatus reviewStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", reviewStatus.getCode());
        setArguments(bundle);
        return this;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be released while the fragment lives on;
        // later callbacks then see null and skip their work.
        binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching to group, so the fragment returns the root
        // itself.
        View view = inflater.inflate(2131427438, group, false);
        // i tracks the id being looked up, so the exception below names the first view that was
        // missing.
        int i = 2131231427;
        PageRefreshLayout refreshLayout = (PageRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231427);
        if (refreshLayout != null) {
            i = 2131231448;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231448);
            if (recyclerView != null) {
                i = 2131231726;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131231726);
                if (textView != null) {
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    binding = new PageListBinding(root, refreshLayout, recyclerView, textView);
                    return root;
                }
            }
        }
        // Reached when any of the three child views is absent; the message ends with that view's
        // resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PageListBinding pageBinding = binding;
        if (pageBinding != null) {
            PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) pageBinding.page;
            // The refresh and load-more handlers are attached before the first load below.
            pageRefreshLayout.onRefresh(new OnRefreshHandler(this));
            pageRefreshLayout.onLoadMore(new OnLoadMoreHandler(this));
            // Must stay after the onRefresh and onLoadMore calls above.
            pageRefreshLayout.showLoading();
        }
        PageListBinding listBinding = binding;
        if (listBinding != null) {
            RecyclerView recyclerView = (RecyclerView) listBinding.rv;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "it.rv");
            RecyclerUtilsKt.linear(recyclerView);
            RecyclerUtilsKt.divider(recyclerView, ReviewDividerConfig.INSTANCE);
            // ReviewHomeworkSetup registers this tab's item layout and the click and bind handlers
            // on the list's adapter.
            RecyclerUtilsKt.setup(recyclerView, new ReviewHomeworkSetup(this));
        }
        // Reloads the list when the event arrives.
        final class RefreshListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((Event.EventShowEmpty) obj, "it");
                // Logs "refresh review list" before repeating the first load.
                AppLog.INSTANCE.log("刷新批改列表");
                // Re-reads binding at delivery time, because the view may have been destroyed
                // since the listener was registered.
                PageListBinding currentBinding = ReviewHomeworkFragment.this.binding;
                if (currentBinding != null) {
                    PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) currentBinding.page;
                    if (pageRefreshLayout != null) {
                        pageRefreshLayout.showLoading();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            public RefreshListener() {
                super(1);
            }
        }

        RefreshListener refreshListener = new RefreshListener();
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Tied to the view lifecycle owner, matching the binding the listener touches, and keyed
        // by the event's class name.
        EventBus.INSTANCE.observeEvent(getViewLifecycleOwner(), Event.EventShowEmpty.class.getName(), state, dispatcher, false, refreshListener);
    }

    @Override
    public final void render(ViewState viewState) {
        ReviewAction reviewAction = (ReviewAction) viewState;
        Intrinsics.checkNotNullParameter(reviewAction, "viewState");
        // Idle is treated as a failed load and shows the error page; state types that none of the
        // four branches match are ignored.
        if (Intrinsics.areEqual(reviewAction, ReviewAction.Idle.INSTANCE)) {
            PageListBinding currentBinding = binding;
            if (currentBinding != null) {
                PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) currentBinding.page;
                if (pageRefreshLayout != null) {
                    pageRefreshLayout.showError();
                }
            }
        } else if (reviewAction instanceof ReviewAction.Success) {
            ReviewAction.Success loadSuccess = (ReviewAction.Success) reviewAction;
            // Refresh results replace the models; later pages are appended.
            if (loadSuccess.isRefresh()) {
                PageListBinding currentBinding = binding;
                RecyclerView recyclerView;
                BindingAdapter brvSetup;
                if (currentBinding != null && (recyclerView = (RecyclerView) currentBinding.rv) != null) {
                    brvSetup = RecyclerUtilsKt.getBindingAdapter(recyclerView);
                } else {
                    brvSetup = null;
                }
                if (brvSetup != null) {
                    // Runs only when the adapter was found; without a list, the old models stay as
                    // they were.
                    brvSetup.setModels(loadSuccess.getList());
                }
                PageListBinding refreshBinding = binding;
                if (refreshBinding != null) {
                    SmartRefreshLayout refreshLayout = (PageRefreshLayout) refreshBinding.page;
                    if (refreshLayout != null) {
                        // Clearing the no-more-data flag lets load-more work again after a
                        // refresh, in case an earlier page set it.
                        refreshLayout.setNoMoreData(false);
                    }
                }
            } else {
                PageListBinding currentBinding = binding;
                if (currentBinding != null) {
                    RecyclerView recyclerView = (RecyclerView) currentBinding.rv;
                    if (recyclerView != null) {
                        // Appends the new page after the models already shown.
                        RecyclerUtilsKt.getBindingAdapter(recyclerView).addModels(loadSuccess.getList());
                    }
                }
            }
            PageListBinding listBinding = binding;
            RecyclerView listView;
            List models;
            // Counts as empty only when the adapter's models exist with size 0. A null list or a
            // missing binding counts as not empty.
            boolean isEmpty = listBinding != null && (listView = (RecyclerView) listBinding.rv) != null && (models = RecyclerUtilsKt.getBindingAdapter(listView).getModels()) != null && models.size() == 0;
            // An empty list shows the empty page, and showContent is then skipped, so the no-more
            // value is not applied.
            if (isEmpty) {
                PageListBinding emptyBinding = binding;
                if (emptyBinding != null) {
                    PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) emptyBinding.page;
                    if (pageRefreshLayout != null) {
                        pageRefreshLayout.showEmpty();
                    }
                }
            } else {
                PageListBinding contentBinding = binding;
                if (contentBinding != null) {
                    PageRefreshLayout pageRefreshLayout = (PageRefreshLayout) contentBinding.page;
                    if (pageRefreshLayout != null) {
                        // Passes true while more pages remain: isNoMore false gives true.
                        pageRefreshLayout.showContent(!loadSuccess.isNoMore());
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
            // The total line is shown on the first successful load and is never hidden here.
            if (totalView != null) {
                totalView.setVisibility(0);
            }
            // Switches on the ordinal, not the code: 0 UnReview, 1 Rejected, 2 Reviewed, 3
            // UnSubmit, matching each branch's text.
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
                    // The text reads "共N…" (N in total), and only the number N is coloured.
                    SpannableStringBuilder builder = new SpannableStringBuilder().append("共");
                    int color = getResources().getColor(2131034598);
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    int length = builder.length();
                    builder.append(String.valueOf(loadSuccess.getTotal()));
                    // The span runs from the length before the number to the length after it. With
                    // "共" of length 1 and a total of 12, it covers positions 1 to 3.
                    builder.setSpan(span, length, builder.length(), 17);
                    // Suffix meaning "homework items awaiting review".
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
                    SpannableStringBuilder builder = new SpannableStringBuilder().append("共");
                    int color = getResources().getColor(2131034598);
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    int length = builder.length();
                    builder.append(String.valueOf(loadSuccess.getTotal()));
                    builder.setSpan(span, length, builder.length(), 17);
                    // Suffix meaning "homework items were rejected".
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
                        SpannableStringBuilder builder = new SpannableStringBuilder().append("共");
                        int color = getResources().getColor(2131034598);
                        ForegroundColorSpan span = new ForegroundColorSpan(color);
                        int length = builder.length();
                        builder.append(String.valueOf(loadSuccess.getTotal()));
                        builder.setSpan(span, length, builder.length(), 17);
                        // Suffix meaning "homework items not submitted".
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
                    SpannableStringBuilder builder = new SpannableStringBuilder().append("共");
                    int color = getResources().getColor(2131034598);
                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                    int length = builder.length();
                    builder.append(String.valueOf(loadSuccess.getTotal()));
                    builder.setSpan(span, length, builder.length(), 17);
                    // Suffix meaning "homework items reviewed", with a note that only score
                    // reports for question-bank homework can be viewed.
                    builder.append("份作业已批改（仅支持查看题库作业成绩报告）");
                    textView.setText(new SpannedString(builder));
                }
            }
        } else if (reviewAction instanceof ReviewAction.ToPreviewStudentActivity) {
            ReviewAction.ToPreviewStudentActivity openPreview = (ReviewAction.ToPreviewStudentActivity) reviewAction;
            ReviewHomeworkModel reviewHomeworkModel = openPreview.getHomeworkModel();
            ArrayList<ReviewHomeworkModel> arrayList = openPreview.getHomeworkList();
            // Opens the preview with the model and list carried by the state, plus the host
            // activity's ids.
            PreviewStudentHomeworkActivity.start(requireActivity(), getCourseId(), getHomeworkId(), reviewHomeworkModel, arrayList);
        } else if (reviewAction instanceof ReviewAction.ToHomeworkScoreActivity) {
            Context context = requireActivity();
            String courseId = getCourseId();
            String homeworkId = getHomeworkId();
            ReviewHomeworkModel reviewHomeworkModel2 = ((ReviewAction.ToHomeworkScoreActivity) reviewAction).getHomeworkModel();
            // The title also comes from the host activity, so this branch needs a
            // ReviewHomeworkActivity host too.
            String str = (String) ((ReviewHomeworkActivity) requireActivity()).titleLazy.getValue();
            Intrinsics.checkNotNullParameter(courseId, "courseId");
            Intrinsics.checkNotNullParameter(homeworkId, "homeworkId");
            Intrinsics.checkNotNullParameter(reviewHomeworkModel2, "reviewHomeworkModel");
            Intrinsics.checkNotNullParameter(str, "title");
            // All four values were checked non-null above, so no extra is put as null.
            Intent intent = new Intent(context, HomeworkScoreActivity.class);
            intent.putExtra("reviewHomeworkModel", reviewHomeworkModel2);
            intent.putExtra("courseId", courseId);
            intent.putExtra("homeworkId", homeworkId);
            intent.putExtra("title", str);
            context.startActivity(intent);
        }
    }
}
