package app.bbs;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.k_2;

import com.prinelio.teaching.model.CourseModel;
import com.prinelio.teaching.ui.course.bbs.BBSSearchActivity;
import com.prinelio.teaching.ui.course.bbs.BBSSquareActivity;

import java.util.Arrays;

/**
 * One listener class serves two buttons. Type 0 opens search for the current course; any other
 * value handles the menu popup.
 */
public final class BbsSquareTypeClickListener implements View.OnClickListener {
    public final BBSSquareActivity $activity;
    public final int $type;

    public BbsSquareTypeClickListener(BBSSquareActivity activity, int type) {
        this.$type = type;
        this.$activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$type) {
            case 0: {
                BBSSquareActivity activity = this.$activity;
                b6.j_2.f(activity, "this$0");
                CourseModel model = activity.getCourseModel();
                // The current course model goes along as the "model" extra.
                s7.f_2[] extras = {new s7.f_2<>("model", model)};
                Intent intent = new Intent(activity, BBSSearchActivity.class);
                k_2.x0(intent, Arrays.copyOf(extras, 1));
                activity.startActivity(intent);
                return;
            }
            default: {
                BBSSquareActivity activity = this.$activity;
                b6.j_2.f(activity, "this$0");
                // Load the menu data first; show the popup once it is available
                if (activity.menuData == null) {
                    // This click only requests the data and does not show the popup; a later click
                    // shows it once menuData is set.
                    activity.getViewModel().dispatch(new BbsSquareAction.LoadMenuData(activity.getCourseModel().getLearningCode()));
                } else {
                    activity.getMenuPopup().showPopupWindow(activity.getBinding().popupAnchor);
                }
                return;
            }
        }
    }
}
