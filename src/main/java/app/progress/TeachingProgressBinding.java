/*
 * Holds the views of the teaching-progress layout as public final fields, each set once through
 * the constructor; callers read them directly.
 */
package app.progress;

import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.drake.statelayout.StateLayout;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

import net.csdn.roundview.RoundRelativeLayout;

/**
 * Views of frg_teaching_progress; its root is the state layout.
 */
public final class TeachingProgressBinding {
    /**
     * root and stateLayout are separate constructor arguments of the same type, so their order
     * matters.
     */
    public final StateLayout root;
    public final AAChartView chartView;
    public final GridLayout glMenu;
    public final AppCompatImageView ivStartStudy;
    public final AppCompatImageView ivVideoIcon;
    public final RoundRelativeLayout rlParent;
    public final StateLayout stateLayout;
    public final TextView tvVideoName;

    /**
     * Arguments are assigned field by field in declaration order. Swapping two of the same type,
     * such as the two StateLayouts or the two image views, still compiles but binds the wrong
     * view.
     */
    public TeachingProgressBinding(StateLayout root, AAChartView chartView, GridLayout glMenu,
            AppCompatImageView ivStartStudy, AppCompatImageView ivVideoIcon, RoundRelativeLayout rlParent,
            StateLayout stateLayout, TextView tvVideoName) {
        this.root = root;
        this.chartView = chartView;
        this.glMenu = glMenu;
        this.ivStartStudy = ivStartStudy;
        this.ivVideoIcon = ivVideoIcon;
        this.rlParent = rlParent;
        this.stateLayout = stateLayout;
        this.tvVideoName = tvVideoName;
    }
}
