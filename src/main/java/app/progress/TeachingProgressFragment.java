/*
 * Shows a course's teaching progress in a state layout that starts in loading: a grid of titled
 * menu entries with counts, a video count label and a column chart of students per score band. The
 * view model is built lazily through ViewModelLazy. Its store comes from this fragment, and its
 * factory from the course model held by the hosting ClassDetailActivity. onCreateView must run
 * first because it sets binding. onViewCreated then builds the tagged menu items and wires refresh
 * to send a Refresh intent. render fills counts, label and chart from a Loaded state, or shows the
 * error view on Failure. The score description dialog is created lazily and destroyed with the
 * view.
 */
package app.progress;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.bbs.ViewClickListener;
import app.binding.CommentDialogBinding;
import app.course.ClickHandler;


import base.BaseFragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import net.csdn.roundview.RoundRelativeLayout;
import java.util.Arrays;


import com.drake.statelayout.StateLayout;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.TeachingCourseModel;
import com.prinelio.teaching.model.TeachingProgressModel;
import com.prinelio.teaching.ui.course.ClassDetailActivity;
import com.prinelio.teaching.ui.dialog.ScoreDescriptionDialog;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle;
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor;



import java.util.Iterator;




import kotlin.Lazy;

/**
 * The type arguments tie render to ProgressViewState and the view model's intents to
 * ProgressIntent.
 */
public final class TeachingProgressFragment extends BaseFragment<ProgressViewState, ProgressIntent> {
    public static final int DEFAULT = 0;

    /**
     * Built on first getValue by ScoreDialogProvider, which calls requireActivity, so the first
     * access must happen while the fragment is attached.
     */
    public final Lazy<ScoreDescriptionDialog> scoreDialog;

    /**
     * Assigned only in onCreateView. onViewCreated and render read it without a null check, so
     * both rely on onCreateView having returned normally.
     */
    public TeachingProgressBinding binding;

    /**
     * Resolved on the first getValue; getViewModel and RefreshAction both go through it and so
     * share one instance.
     */
    public final Lazy viewModel;

    public TeachingProgressFragment() {
        super(null, 1);

        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider();
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // FragmentOwnerProvider makes this fragment the store owner, so the view model lives in
        // the fragment's own ViewModelStore rather than the activity's.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProgressViewModel.class),
                new ViewModelStoreProvider(ownerProducer), factoryProducer);
        scoreDialog = kotlin.LazyKt.lazy(new ScoreDialogProvider());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflated root is itself the StateLayout; the required children are then looked up
        // one by one, each only if the previous one was found.
        View root = inflater.inflate(2131427441, container, false);
        // i always holds the ID being looked up, so the exception after the nested checks can name
        // the first missing view.
        int i = R.id.chart_view;
        AAChartView aAChartView = (AAChartView) ViewBindings.findChildViewById(root, R.id.chart_view);
        if (aAChartView != null) {
            i = R.id.gl_menu;
            GridLayout gridLayout = (GridLayout) ViewBindings.findChildViewById(root, R.id.gl_menu);
            if (gridLayout != null) {
                i = R.id.iv_start_study;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_start_study);
                if (appCompatImageView != null) {
                    i = R.id.iv_video_icon;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_video_icon);
                    if (appCompatImageView2 != null) {
                        i = R.id.rl_parent;
                        RoundRelativeLayout roundRelativeLayout = (RoundRelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_parent);
                        if (roundRelativeLayout != null) {
                            // The root is cast without a check and then passed to the binding
                            // twice, once as its root and once as stateLayout.
                            StateLayout stateLayout = (StateLayout) root;
                            i = R.id.tv_video_name;
                            TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_video_name);
                            if (textView != null) {
                                binding = new TeachingProgressBinding(stateLayout, aAChartView, gridLayout, appCompatImageView,
                                        appCompatImageView2, roundRelativeLayout, stateLayout, textView);

                                Intrinsics.checkNotNullExpressionValue(stateLayout, "bind.root");
                                return stateLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if gl_menu is absent, i still
        // holds R.id.gl_menu and the message names that resource.
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroyView() {
        // If the dialog was never requested, getValue creates it here only to destroy it;
        // requireActivity still works because the fragment is attached during onDestroyView.
        super.onDestroyView();
        ((ScoreDescriptionDialog) scoreDialog.getValue()).onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView videoName = binding.tvVideoName;
        Intrinsics.checkNotNullExpressionValue(videoName, "bind.tvVideoName");
        // Fake bold makes the paint draw heavier glyphs without swapping the typeface.
        videoName.getPaint().setFakeBoldText(true);
        binding.ivStartStudy.setOnClickListener(new ClickHandler(this, 5));
        // Menu entries, tagged with their title string so their counts can be filled in later.
        Iterator iterator = Arrays.asList(new Integer[]{2131689639, 2131689754, 2131689609, 2131689798, 2131689825,
                2131689586, 2131689589}).iterator();
        // Counts the items added so far and drives the divider rule. With the seven titles above,
        // items 0 and 4 hide their divider.
        int index = 0;
        while (iterator.hasNext()) {
            int title = ((Number) iterator.next()).intValue();
            GridLayout menu = binding.glMenu;
            // The item is inflated with the grid as parent for layout params but is not attached,
            // so addView below attaches it exactly once.
            View item = getLayoutInflater().inflate(2131427450, binding.glMenu, false);
            // missingId follows each lookup, as i does in onCreateView, so the message names the
            // first child that is missing.
            int missingId = 2131231201;
            View divider = ViewBindings.findChildViewById(item, 2131231201);
            if (divider != null) {
                missingId = 2131231647;
                TextView titleView = (TextView) ViewBindings.findChildViewById(item, 2131231647);
                if (titleView != null) {
                    missingId = R.id.count;
                    // The count view is only checked here; render finds it again by R.id.count on
                    // each item.
                    if ((TextView) ViewBindings.findChildViewById(item, R.id.count) != null) {
                        RelativeLayout itemRoot = (RelativeLayout) item;
                        // Every fourth item, starting with the first, hides its divider.
                        divider.setVisibility(index % 4 == 0 ? View.GONE : View.VISIBLE);
                        titleView.setText(getString(title));
                        // render compares this tag against the same Integer IDs. Changing the
                        // tag's type would blank every count.
                        item.setTag(Integer.valueOf(title));
                        menu.addView(item);
                        index++;
                        continue;
                    }
                }
            }
            // Thrown on the first item that lacks a child, so no later menu items are added.
            String name = item.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Each refresh of the state layout runs RefreshAction, which sends ProgressIntent.Refresh
        // to the view model.
        binding.stateLayout.onRefresh(new RefreshAction(this));

        StateLayout stateLayout = binding.stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "bind.stateLayout");
        // The layout stays in loading until render gets a Loaded or Failure state.
        stateLayout.showLoading();
    }

    @Override
    public ProgressViewModel getViewModel() {
        // The first call creates the view model through the factory, which requires the host to be
        // ClassDetailActivity.
        return (ProgressViewModel) viewModel.getValue();
    }

    @Override
    public void render(ProgressViewState state) {
        ProgressViewState viewState = (ProgressViewState) state;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // Only Loaded and the Failure singleton are handled; any other state leaves the screen
        // unchanged.
        if (viewState instanceof ProgressViewState.Loaded) {
            StateLayout stateLayout = binding.stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "bind.stateLayout");
            stateLayout.showContent();
            ProgressViewState.Loaded state1 = (ProgressViewState.Loaded) viewState;
            TeachingProgressModel progressModel = state1.getModel();
            ViewGroup menu = binding.glMenu;
            Intrinsics.checkNotNullExpressionValue(menu, "bind.glMenu");
            int i = 0;
            // Walks the grid children in order and matches each child's tag against the same title
            // IDs used when building the menu.
            while (i < menu.getChildCount()) {
                View child = menu.getChildAt(i);
                i++;
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object obj = child.getTag();
                // Untagged children are skipped and keep their text. Every item built in
                // onViewCreated is tagged, so each one is updated.
                if (obj != null) {
                    TextView textView = child.findViewById(R.id.count);
                    // Entries without a known title tag get an empty count.
                    String count = "";
                    // areEqual boxes the literal and compares with equals, so it matches the
                    // Integer tag by value. For example, the item built from the first title gets
                    // getHomeworkCount.
                    if (Intrinsics.areEqual(obj, 2131689639)) {
                        count = String.valueOf(progressModel.getHomeworkCount());
                    } else if (Intrinsics.areEqual(obj, 2131689754)) {
                        count = String.valueOf(progressModel.getNoticeCount());
                    } else if (Intrinsics.areEqual(obj, 2131689798)) {
                        count = String.valueOf(progressModel.getQuestionaireCount());
                    } else if (Intrinsics.areEqual(obj, 2131689609)) {
                        count = String.valueOf(progressModel.getTextCount());
                    } else if (Intrinsics.areEqual(obj, 2131689825)) {
                        count = String.valueOf(progressModel.getTestSelfCount());
                    } else if (Intrinsics.areEqual(obj, 2131689586)) {
                        count = String.valueOf(progressModel.getDataCount());
                    } else if (Intrinsics.areEqual(obj, 2131689589)) {
                        count = String.valueOf(progressModel.getDocCount());
                    }
                    textView.setText(count);
                }
            }
            // num is used both in the label and in the click listener below, so the two always
            // carry the same count.
            String num = String.valueOf(progressModel.getVideoCount());
            // For example, a video count of 3 gives the string resource text, a space, then 3.
            binding.tvVideoName.setText(getString(2131689881) + " " + num);

            // A column chart with a blue gradient, transparent background and value labels. Its
            // six categories (never logged in, then score bands from 0-59 up to 90-100) line up
            // with the six data values, which are read in the same order from getStuUsualPerfDis.
            AAChartModel aaChartModel = new AAChartModel()
                    .chartType(AAChartType.Column)
                    .colorsTheme(new Object[]{AAGradientColor.INSTANCE.linearGradient("#5074fe", "#84b7fc")})
                    .backgroundColor(0)
                    .yAxisTitle("")
                    .xAxisGridLineWidth((float) 0)
                    .xAxisLabelsEnabled(true)
                    .categories(new String[]{"从未登录", "0-59分", "60-69分", "70-79分", "80-89分", "90-100分"})
                    .dataLabelsEnabled(true)
                    .dataLabelsStyle(AAStyle.Companion.style("#5074fe", (float)11.0, AAChartFontWeightType.Regular))
                    .series(new Object[]{new AASeriesElement()
                            .showInLegend(false)
                            .name("学习人数")
                            .borderRadiusTopRight("50%")
                            .borderRadiusTopLeft("50%")
                            .data(new Object[]{progressModel.getStuUsualPerfDis().getUnLogin(), progressModel.getStuUsualPerfDis().getUnPass(), progressModel.getStuUsualPerfDis().getPass(), progressModel.getStuUsualPerfDis().getMedium(), progressModel.getStuUsualPerfDis().getGood(), progressModel.getStuUsualPerfDis().getGreat()})});
            AAChartView aAChartView = binding.chartView;
            // The chart is redrawn from a new model on each Loaded state.
            aAChartView.aa_drawChartWithChartModel(aaChartModel);
            // The listener is replaced on every Loaded render, so it carries the latest num.
            binding.rlParent.setOnClickListener(new ViewClickListener(this, num, 2));
            // 分值说明 states the ratios of this progress.
            ((ScoreDescriptionDialog) scoreDialog.getValue()).setRatio(progressModel.getStuUsualPerfRatio());
        } else if (Intrinsics.areEqual(viewState, ProgressViewState.Failure.INSTANCE)) {
            // Failure only switches the layout to error; the grid counts, label and chart keep
            // whatever the last Loaded state set.
            StateLayout stateLayout2 = binding.stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout2, "bind.stateLayout");
            stateLayout2.showError();
        }
    }

    /**
     * Called by ViewModelLazy only when the view model is first created; the cast throws if the
     * host activity is not ClassDetailActivity.
     */
    final class ViewModelFactoryProvider extends Lambda implements Function0 {
        @Override
        public ProgressViewModel.Factory invoke() {
            TeachingCourseModel courseModel = ((ClassDetailActivity) requireActivity()).getTeachingCourseModel();
            return new ProgressViewModel.Factory(courseModel);
        }

        ViewModelFactoryProvider() {
            super(0);
        }
    }

    /**
     * Supplies the scoreDialog value the first time it is read.
     */
    final class ScoreDialogProvider extends Lambda implements Function0 {
        @Override
        public ScoreDescriptionDialog invoke() {
            // The dialog is built against the activity, so it may only be created once the
            // fragment is attached.
            return new ScoreDescriptionDialog(requireActivity());
        }

        ScoreDialogProvider() {
            super(0);
        }
    }
}
