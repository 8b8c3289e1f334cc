/*
 * Handles a click on a row of the student list in AtStudentActivity. It flips the row model's own
 * check flag, flips the adapter's checked state for the same position, and then asks the activity
 * to refresh its select-all state.
 */
package app.bbs;

import com.prinelio.teaching.model.AtStudentModel;
import com.prinelio.teaching.ui.course.bbs.AtStudentActivity;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AtStudentCheckClickHandler extends Lambda implements Function2 {
    public final AtStudentActivity $activity;
    public final BindingAdapter $setup;

    public AtStudentCheckClickHandler(BindingAdapter setup, AtStudentActivity atStudentActivity) {
        super(2);
        this.$setup = setup;
        this.$activity = atStudentActivity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The position argument is unboxed but not used. The row's position comes from
        // holder.getModelPosition further down.
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
        AtStudentModel atStudentModel = (AtStudentModel) holder.getModel();
        atStudentModel.setCheck(!atStudentModel.getCheck());
        BindingAdapter adapter = this.$setup;
        int position = holder.getModelPosition();
        // The adapter toggles by testing whether the position is already in getCheckedPosition.
        // The model flag and the adapter's checked set are flipped separately, so they stay in
        // step only if they started in step.
        adapter.setChecked(position, !adapter.getCheckedPosition().contains(position));
        // This runs after both flips, so the select-all state reads the updated selection.
        this.$activity.updateSelectAllState();
        return Unit.INSTANCE;
    }
}
