package app.progress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.k_2;
import androidx.fragment.app.x0_2;

import app.bbs.ViewClickListener;
import app.binding.CommentDialogBinding;
import app.course.ClickHandler;

import b6.j_2;

import base.BaseFragment;

import c8.a_2;

import com.csdn.roundview.RoundRelativeLayout;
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

import d8.h_2;

import d8.t_2;

import java.util.Iterator;

import util.CoroutineUtils;

import viewmodel.BaseViewModel;

import state.ViewState;

import s7.d_2;

public final class TeachingProgressFragment extends BaseFragment {
    public static final int DEFAULT = 0;

    public final d_2 scoreDialog;

    public CommentDialogBinding binding;

    public final d_2 viewModel;

    public TeachingProgressFragment() {
        super(null, 1);

        // The view model is keyed by ProgressViewModel.class in this fragment's own store. Its
        // factory reads the course from the host activity.
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider();
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        viewModel = x0_2.Q(this, t_2.a(ProgressViewModel.class),
                new ViewModelStoreProvider(ownerProducer), factoryProducer);
        scoreDialog = k_2.l0(new ScoreDialogProvider());
    }

    @Override
    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.f(inflater, "inflater");
        View root = inflater.inflate(2131427441, container, false);
        // i always holds the ID of the lookup just tried. The first null result stops the chain
        // and leaves i naming the missing view for the exception below.
        int i = R.id.chart_view;
        AAChartView aAChartView = (AAChartView) k_2.N(root, R.id.chart_view);
        if (aAChartView != null) {
            i = R.id.gl_menu;
            GridLayout gridLayout = (GridLayout) k_2.N(root, R.id.gl_menu);
            if (gridLayout != null) {
                i = R.id.iv_start_study;
                AppCompatImageView appCompatImageView = (AppCompatImageView) k_2.N(root, R.id.iv_start_study);
                if (appCompatImageView != null) {
                    i = R.id.iv_video_icon;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) k_2.N(root, R.id.iv_video_icon);
                    if (appCompatImageView2 != null) {
                        i = R.id.rl_parent;
                        RoundRelativeLayout roundRelativeLayout = (RoundRelativeLayout) k_2.N(root, R.id.rl_parent);
                        if (roundRelativeLayout != null) {
                            // The root itself is the StateLayout, so it is passed to the binding
                            // twice.
                            StateLayout stateLayout = (StateLayout) root;
                            i = R.id.tv_video_name;
                            TextView textView = (TextView) k_2.N(root, R.id.tv_video_name);
                            if (textView != null) {
                                binding = new CommentDialogBinding(stateLayout, aAChartView, gridLayout, appCompatImageView,
                                        appCompatImageView2, roundRelativeLayout, stateLayout, textView);

                                j_2.e(stateLayout, "bind.root");
                                return stateLayout;
                            }
                        }
                    }
                }
            }
        }
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void V() {
        // The score dialog is released together with the fragment's view.
        super.V();
        ((ScoreDescriptionDialog) scoreDialog.getValue()).onDestroy();
    }

    @Override
    public void f0(View view, Bundle savedInstanceState) {
        j_2.f(view, "view");
        super.f0(view, savedInstanceState);
        TextView videoName = binding.tvVideoName;
        j_2.e(videoName, "bind.tvVideoName");
        CoroutineUtils.applyStyle(videoName);
        binding.ivStartStudy.setOnClickListener(new ClickHandler(this, 5));
        // Menu entries, tagged with their title string so their counts can be filled in later.
        Iterator iterator = k_2.g(new Integer[]{2131689639, 2131689754, 2131689609, 2131689798, 2131689825,
                2131689586, 2131689589}).iterator();
        // index counts added entries. With these seven, entries 0 and 4 hide their divider and the
        // other five show it.
        int index = 0;
        while (iterator.hasNext()) {
            int title = ((Number) iterator.next()).intValue();
            GridLayout menu = binding.glMenu;
            View item = B().inflate(2131427450, binding.glMenu, false);
            // missingId follows each lookup so the exception names the first view the item layout
            // lacks.
            int missingId = 2131231201;
            View divider = k_2.N(item, 2131231201);
            if (divider != null) {
                missingId = 2131231647;
                TextView titleView = (TextView) k_2.N(item, 2131231647);
                if (titleView != null) {
                    missingId = R.id.count;
                    if ((TextView) k_2.N(item, R.id.count) != null) {
                        RelativeLayout itemRoot = (RelativeLayout) item;
                        // Every fourth item, starting with the first, hides its divider.
                        divider.setVisibility(index % 4 == 0 ? View.GONE : View.VISIBLE);
                        titleView.setText(M(title));
                        // renderState compares this tag against the same Integer IDs. Changing the
                        // tag's type would blank every count.
                        item.setTag(Integer.valueOf(title));
                        menu.addView(item);
                        index++;
                        continue;
                    }
                }
            }
            String name = item.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        binding.stateLayout.g(new RefreshAction(this));

        StateLayout stateLayout = binding.stateLayout;
        j_2.e(stateLayout, "bind.stateLayout");
        StateLayout.j(stateLayout, null, false, false, false, 15);
    }

    @Override
    public BaseViewModel createViewModel() {
        return (ProgressViewModel) viewModel.getValue();
    }

    @Override
    public void renderState(ViewState state) {
        ProgressViewState viewState = (ProgressViewState) state;
        j_2.f(viewState, "viewState");
        if (viewState instanceof ProgressViewState.Loaded) {
            StateLayout stateLayout = binding.stateLayout;
            j_2.e(stateLayout, "bind.stateLayout");
            StateLayout.h(stateLayout, null, 1);
            ProgressViewState.Loaded state1 = (ProgressViewState.Loaded) viewState;
            TeachingProgressModel progressModel = state1.model;
            ViewGroup menu = binding.glMenu;
            j_2.e(menu, "bind.glMenu");
            int i = 0;
            // i advances before the null check. A null child throws instead of being skipped.
            while (i < menu.getChildCount()) {
                View child = menu.getChildAt(i);
                i++;
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object obj = child.getTag();
                // Only tagged children get a count. Every entry added in f0 carries a tag.
                if (obj != null) {
                    // The count view exists, because f0 refused to add items without it.
                    TextView textView = child.findViewById(R.id.count);
                    // Entries without a known title tag get an empty count.
                    String count = "";
                    if (j_2.b(obj, 2131689639)) {
                        count = String.valueOf(progressModel.getHomeworkCount());
                    } else if (j_2.b(obj, 2131689754)) {
                        count = String.valueOf(progressModel.getNoticeCount());
                    } else if (j_2.b(obj, 2131689798)) {
                        count = String.valueOf(progressModel.getQuestionaireCount());
                    } else if (j_2.b(obj, 2131689609)) {
                        count = String.valueOf(progressModel.getTextCount());
                    } else if (j_2.b(obj, 2131689825)) {
                        count = String.valueOf(progressModel.getTestSelfCount());
                    } else if (j_2.b(obj, 2131689586)) {
                        count = String.valueOf(progressModel.getDataCount());
                    } else if (j_2.b(obj, 2131689589)) {
                        count = String.valueOf(progressModel.getDocCount());
                    }
                    textView.setText(count);
                }
            }
            // The same video count string feeds both the label and the click listener below.
            String num = String.valueOf(progressModel.getVideoCount());
            binding.tvVideoName.setText(M(2131689881) + " " + num);

            // Column chart of the score distribution. The six categories line up by position with
            // the six data values, from the never-logged-in count through the top band. Reordering
            // one list without the other mislabels the bars.
            AAChartModel aaChartModel = new AAChartModel(null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, -1, 4095, null)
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
            aAChartView.aa_drawChartWithChartModel(aaChartModel);
            // Each Loaded render replaces the click listener so that it carries the latest video
            // count.
            binding.rlParent.setOnClickListener(new ViewClickListener(this, num, 2));
        } else if (j_2.b(viewState, ProgressViewState.Failure.INSTANCE)) {
            StateLayout stateLayout2 = binding.stateLayout;
            j_2.e(stateLayout2, "bind.stateLayout");
            StateLayout.i(stateLayout2, null, 1);
        }
    }

    final class ViewModelFactoryProvider extends h_2 implements a_2 {
        @Override
        public ProgressViewModel.Factory invoke() {
            // The host activity must be ClassDetailActivity, or this cast throws
            // ClassCastException. The course model comes from it.
            TeachingCourseModel courseModel = k_2.b0((ClassDetailActivity) m0());
            return new ProgressViewModel.Factory(courseModel);
        }

        ViewModelFactoryProvider() {
            super(0);
        }
    }

    final class ScoreDialogProvider extends h_2 implements a_2 {
        @Override
        public ScoreDescriptionDialog invoke() {
            // The dialog is built against m0(), so it may only be created once the fragment is
            // attached.
            return new ScoreDescriptionDialog(m0());
        }

        ScoreDialogProvider() {
            super(0);
        }
    }
}
