/*
 * Shows a paged list of homework for the course held by the host ClassDetailActivity, with three
 * filter tabs and a coloured total count. onCreateView builds the view holder. onViewCreated wires
 * the tabs, the list adapter, the refresh and load-more callbacks and two event-bus listeners,
 * then puts the page into its loading state. The lazily created view model answers with
 * HomeworkEditEvent states, which render turns into list updates, status views or activity
 * launches. The binding field is shared by every callback and is null before onCreateView and
 * after onDestroyView, so each use checks it first.
 */
package app.homework;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;

import app.binding.DatePickerStyle;
import app.course.ActionClickListener;
import base.BaseFragment;

import bus.EventBus;
import event.Event;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import logging.AppLog;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.HomeworkInfoModel;
import com.prinelio.teaching.model.StudentHomeworkModel;
import com.prinelio.teaching.model.TeachingCourseModel;
import com.prinelio.teaching.ui.course.ClassDetailActivity;
import com.prinelio.teaching.ui.course.homework.preview.QuestionPreviewActivity;
import com.prinelio.teaching.ui.course.homework.review.ReviewHomeworkActivity;
import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 功能：作业列表
 *
*/
public final class HomeworkListFragment extends BaseFragment<HomeworkEditEvent, HomeworkListAction> {

    public static final int DEFAULT_INDEX = 0;

    //region 属性
    public DatePickerStyle binding;
    /**
     * The three filter tabs in display order; assigned only in onViewCreated, and only when the
     * binding exists.
     */
    public List<? extends View> filterViews;
    /**
     * Nothing is created here; the view model is built on the first getValue call made by
     * getViewModel.
     */
    public final Lazy viewModel;
    public HomeworkFilterType filterType = HomeworkFilterType.ALL;
    //endregion

    public HomeworkListFragment() {
        super(null, 1);
        // 视图模型工厂在首次取用时才读取课程信息
        Function0 factoryProducer = () -> new HomeworkListViewModel.Factory(getCourseModel());
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        // The store owner is this fragment, reached through FragmentGetter and
        // ViewModelStoreGetter, so the view model lives in this fragment's own store; the creation
        // extras are the fragment's defaults and the factory comes from factoryProducer.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeworkListViewModel.class), new ViewModelStoreGetter(fragmentGetter), this::getDefaultViewModelCreationExtras, factoryProducer);
    }

    //region getter and setter
    public final TeachingCourseModel getCourseModel() {
        // Requires an attached fragment whose host is ClassDetailActivity: requireActivity throws
        // when the fragment is detached, and the cast throws for any other host. The view model
        // factory and the activity launches in render both depend on this.
        return ((ClassDetailActivity) requireActivity()).getTeachingCourseModel();
    }

    @NonNull
    @Override
    public HomeworkListViewModel getViewModel() {
        // The first call creates the view model through the factory, and later calls return the
        // same instance from the fragment's store.
        return (HomeworkListViewModel) viewModel.getValue();
    }
    //endregion

    @Override
    public void render(@NonNull HomeworkEditEvent newState) {
        HomeworkEditEvent viewState = (HomeworkEditEvent) newState;
        if (Objects.equals(viewState, HomeworkEditEvent.LoadFailure.INSTANCE)) {
            //加载失败
            DatePickerStyle binding = this.binding;
            PageRefreshLayout prl;
            // A state that arrives after onDestroyView is dropped silently, because binding is
            // null then.
            if (binding != null && (prl = (PageRefreshLayout) binding.headerStyle) != null) {
                prl.showError();
            }
        }
        else if (viewState instanceof HomeworkEditEvent.LoadSuccess) {
            HomeworkEditEvent.LoadSuccess state = (HomeworkEditEvent.LoadSuccess) viewState;
            DatePickerStyle binding = this.binding;
            BindingAdapter adapter;
            SmartRefreshLayout prl;
            // A refresh replaces the adapter's models with this page and clears the no-more-data
            // flag, so load-more works again; any other page is appended to the existing models.
            if (state.isRefresh()) {
                if (binding == null) {
                    adapter = null;
                } else {
                    SwipeMenuRecyclerView rv1 = (SwipeMenuRecyclerView) binding.todayStyle;
                    adapter = rv1 == null ? null : RecyclerUtilsKt.getBindingAdapter(rv1);
                }
                if (adapter != null) {
                    adapter.setModels(state.getList());
                }
                if (binding != null && (prl = (PageRefreshLayout) binding.headerStyle) != null) {
                    prl.setNoMoreData(false);
                }
            } else {
                if (binding != null) {
                    SwipeMenuRecyclerView rv = (SwipeMenuRecyclerView) binding.todayStyle;
                    if (rv != null) {
                        RecyclerUtilsKt.getBindingAdapter(rv).addModels(state.getList());
                    }
                }
            }
            PageRefreshLayout prl1;
            SwipeMenuRecyclerView rv2;
            List models;
            // True only when every link exists and the adapter holds zero models after the update
            // above; a missing view counts as not empty, so content is shown.
            boolean isEmpty = binding != null && (rv2 = (SwipeMenuRecyclerView) binding.todayStyle) != null && (models = RecyclerUtilsKt.getBindingAdapter(rv2).getModels()) != null && models.size() == 0;
            if (isEmpty) {
                if (binding != null && (prl1 = (PageRefreshLayout) binding.headerStyle) != null) {
                    prl1.showEmpty();
                }
            } else {
                if (binding != null && (prl1 = (PageRefreshLayout) binding.headerStyle) != null) {
                    // The argument says whether more pages remain and is the inverse of noMore:
                    // when noMore is true it passes false, and load-more stops.
                    prl1.showContent(!state.getNoMore());
                }
            }
            View filterView;
            if (binding == null) {
                filterView = null;
            } else {
                filterView = (LinearLayout) binding.weekStyle;
            }
            if (filterView != null) {
                // The filter bar becomes visible after a successful load.
                filterView.setVisibility(View.VISIBLE);
            }
            TextView tv;
            if (binding == null) {
                tv = null;
            } else {
                tv = (TextView) binding.dividerPaint;
            }
            if (tv != null) {
                // Builds 共有N个作业 with only N in red. For a total of 12, 共有 ends at index 2, so the
                // span covers indices 2 to 4; 个作业 is appended at the exclusive end and stays
                // uncoloured.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder().append("共有");
                int color = getResources().getColor(R.color.common_red_color);
                ForegroundColorSpan textColorSpan = new ForegroundColorSpan(color);
                int start = spannableStringBuilder.length();
                spannableStringBuilder.append(String.valueOf(state.getTotal()) );
                int end = spannableStringBuilder.length();
                spannableStringBuilder.setSpan(textColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append("个作业");
                // A SpannedString snapshot of the builder is what the text view receives.
                tv.setText(new SpannedString(spannableStringBuilder));
            }
        }
        else if (Objects.equals(viewState, HomeworkEditEvent.RemoveSuccess.INSTANCE)) {
            //刷新列表
            DatePickerStyle binding1 = this.binding;
            PageRefreshLayout srl;
            if (binding1 != null && (srl = (PageRefreshLayout) binding1.headerStyle) != null) {
                // After a removal the page goes back to its loading state instead of removing the
                // row from the adapter.
                srl.showLoading();
            }

        }
        else if (viewState instanceof HomeworkEditEvent.HomeworkDetailWithItemId) {
            HomeworkEditEvent.HomeworkDetailWithItemId state = (HomeworkEditEvent.HomeworkDetailWithItemId) viewState;
            // Nothing opens when the detail carries no homework object.
            if (state.getDetail().getHomeworkObj() != null) {
                // 选题
                SelectQuestionActivity.start(requireActivity(), state.getDetail().getHomeworkObj(), getCourseModel().getCourseId(), state.getItemId());
            }
        }
        else if (viewState instanceof HomeworkEditEvent.HomeworkDetailLoaded) {
            // 批改作业
            FragmentActivity context = requireActivity();
            String courseId = getCourseModel().getCourseId();
            HomeworkInfoModel homeworkObj = ((HomeworkEditEvent.HomeworkDetailLoaded) viewState).getDetail().getHomeworkObj();
            // A missing id or title becomes an empty string, so the review screen always receives
            // non-null values.
            String examId = (homeworkObj == null || homeworkObj.getId() == null ? "" : homeworkObj.getId());
            HomeworkInfoModel homeworkObj1 = ((HomeworkEditEvent.HomeworkDetailLoaded) viewState).getDetail().getHomeworkObj();
            String examTitle = (homeworkObj1 == null || homeworkObj1.getTitle() == null ? "" : homeworkObj1.getTitle());
            ReviewHomeworkActivity.start(context, courseId, examId, examTitle);
        }
        else if (viewState instanceof HomeworkEditEvent.HomeworkDetailWithModel) {
            // 预览作业
            HomeworkInfoModel homeworkInfoModel = ((HomeworkEditEvent.HomeworkDetailWithModel) viewState).getDetail().getHomeworkObj();
            StudentHomeworkModel.QuestionObj questionObj = ((HomeworkEditEvent.HomeworkDetailWithModel) viewState).getDetail().getQuestionObj();
            // The preview opens only when both the homework and its question object are present.
            if (homeworkInfoModel != null && questionObj != null) {
                // Questions are concatenated in a fixed order: the danxuan, duoxuan, panduan and
                // wenda lists, each skipped when it is null.
                List<StudentHomeworkModel.QuestionObj.Question> questionList = new ArrayList<>();
                if (questionObj.getDanxuanList() != null) {
                    questionList.addAll(questionObj.getDanxuanList());
                }
                if (questionObj.getDuoxuanList() != null) {
                    questionList.addAll(questionObj.getDuoxuanList());
                }
                if (questionObj.getPanduanList() != null) {
                    questionList.addAll(questionObj.getPanduanList());
                }
                if (questionObj.getWendaList() != null) {
                    questionList.addAll(questionObj.getWendaList());
                }
                // The last argument is the inverse of the model's isInvalid flag.
                QuestionPreviewActivity.start(requireActivity(), homeworkInfoModel, questionList, !((HomeworkEditEvent.HomeworkDetailWithModel) viewState).getModel().isInvalid());
            }
        }
    }

    //region 初始化函数
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // Both listeners are bound to the view lifecycle and receive events only while the view is
        // at least STARTED. They run on the main dispatcher without redispatching when already on
        // it, and each one only puts the list back into loading.
        EventBus.INSTANCE.observeEvent(getViewLifecycleOwner(), Event.EventDismissDialog.class.getName(), Lifecycle.State.STARTED, mainDispatcher.getImmediate(), false, e -> {
            PageRefreshLayout prl;
            DatePickerStyle binding = this.binding;
            if (binding != null && (prl = (PageRefreshLayout) binding.headerStyle) != null) {
                prl.showLoading();
            }
            return Unit.INSTANCE;
        });
        EventBus.INSTANCE.observeEvent(getViewLifecycleOwner(), Event.EventShowEmpty.class.getName(), Lifecycle.State.STARTED, mainDispatcher.getImmediate(), false, e -> {
            AppLog.INSTANCE.log("刷新列表");
            PageRefreshLayout prl;
            DatePickerStyle binding = this.binding;
            if (binding != null && (prl = (PageRefreshLayout) binding.headerStyle) != null) {
                prl.showLoading();
            }
            return Unit.INSTANCE;
        });
        //region 筛选
        DatePickerStyle binding = this.binding;
        if (binding != null) {
            // Array order fixes tab order: disabledStyle's view first, then yearStyle's and
            // dayStyle's.
            TextView[] textViewArray = new TextView[3];
            TextView selector = (TextView) binding.disabledStyle;
            textViewArray[0] = selector;
            TextView cv = (TextView) binding.yearStyle;
            textViewArray[1] = cv;
            TextView tv = (TextView) binding.dayStyle;
            textViewArray[2] = tv;
            filterViews = CollectionsKt.listOf(textViewArray);
            ((TextView) binding.disabledStyle).setSelected(true);
            TextView tvAll = (TextView) binding.disabledStyle;
            tvAll.setTypeface(null, Typeface.BOLD);
            int i = 0;
            int size = filterViews.size();
            // The size check keeps the do-while from reading index 0 of an empty list; the size
            // here is always 3.
            if (0 < size) {
                do {
                    int index = i;
                    i++;
                    // Each tab gets its own ActionClickListener built with this fragment and the
                    // same code.
                    filterViews.get(index).setOnClickListener(new ActionClickListener(this, 6));
                } while (i < size);
            }
        }
        //endregion

        //region 默认列表
        DatePickerStyle binding1 = this.binding;
        if (binding1 != null) {
            SwipeMenuRecyclerView rv = (SwipeMenuRecyclerView) binding1.todayStyle;
            // Sets the linear layout, then the divider, then the adapter; the adapter created by
            // setup is the one render later fetches through getBindingAdapter.
            RecyclerUtilsKt.linear(rv);
            RecyclerUtilsKt.divider(rv, DividerInitLambda.INSTANCE);
            RecyclerUtilsKt.setup(rv, new SetupAdapterLambda(this));
        }
        //endregion

        //region 刷新功能
        DatePickerStyle binding2 = this.binding;
        if (binding2 != null) {
            PageRefreshLayout srl = (PageRefreshLayout) binding2.headerStyle;
            if (srl != null) {
                // Ties the refresh layout to the list by its ID before the paging callbacks are
                // registered.
                srl.setRecyclerViewId(R.id.rv);
            }
        }
        DatePickerStyle binding3 = binding2;
        if (binding3 != null) {
            PageRefreshLayout refreshLayout = (PageRefreshLayout) binding3.headerStyle;
            if (refreshLayout != null) {
                // Pull-to-refresh and load-more each run a callback that holds this fragment.
                refreshLayout.onRefresh(new RefreshLambda(this));
                refreshLayout.onLoadMore(new LoadMoreLambda(this));
            }
        }
        //endregion

        DatePickerStyle binding4 = this.binding;
        if (binding4 != null) {
            PageRefreshLayout prl = (PageRefreshLayout) binding4.headerStyle;
            if (prl != null) {
                // The page opens in the loading state as the last step, after every callback above
                // is in place.
                prl.showLoading();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, so the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.frg_homework, container, false);
        // i always holds the ID being looked up. When a lookup fails the chain falls through with
        // that ID, so the exception names the first missing view: if tvOther is absent, the
        // message names R.id.tvOther.
        int i = R.id.llFilter;
        LinearLayout filterLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llFilter);
        if (filterLayout != null) {
            i = R.id.rv;
            SwipeMenuRecyclerView rv = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
            if (rv != null) {
                i = R.id.refreshLayout;
                PageRefreshLayout srl = (PageRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                if (srl != null) {
                    i = R.id.tvAll;
                    TextView tvAll = (TextView) ViewBindings.findChildViewById(view, R.id.tvAll);
                    if (tvAll != null) {
                        i = R.id.tvQuestionBank;
                        TextView cv = (TextView) ViewBindings.findChildViewById(view, R.id.tvQuestionBank);
                        if (cv != null) {
                            i = R.id.tvOther;
                            TextView tv = (TextView) ViewBindings.findChildViewById(view, R.id.tvOther);
                            if (tv != null) {
                                i = R.id.tvHomeworkCount;
                                TextView tvYear = (TextView) ViewBindings.findChildViewById(view, R.id.tvHomeworkCount);
                                if (tvYear != null) {
                                    // The layout root must be a CoordinatorLayout, or this cast
                                    // throws.
                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                    binding = new DatePickerStyle(root, filterLayout, rv, srl, tvAll, cv, tv, tvYear);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the holder releases the destroyed views; any state or event that arrives later
        // sees null and does nothing.
        binding = null;
    }
    //endregion

}
