package app.bbs;

import com.prinelio.teaching.model.AtStudentModel;
import com.prinelio.teaching.ui.course.bbs.AtStudentActivity;

/**
 * Toggles a student's checked state, then refreshes the select-all state.
 */
public final class AtStudentCheckClickHandler extends d8.h_2 implements c8.p_2 {
    public final AtStudentActivity $activity;
    public final q2.e_2 $setup;

    public AtStudentCheckClickHandler(q2.e_2 setup, AtStudentActivity atStudentActivity) {
        super(2);
        this.$setup = setup;
        this.$activity = atStudentActivity;
    }

    @Override
    public Object j(Object o, Object o1) {
        q2.e_2.a_2 holder = (q2.e_2.a_2) o;
        ((Number) o1).intValue();
        b6.j_2.f(holder, "$this$onClick");
        AtStudentModel atStudentModel = (AtStudentModel) holder.C();
        // The model flag and the adapter selection are flipped separately and must both change to
        // stay in step.
        atStudentModel.setCheck(!atStudentModel.getCheck());
        q2.e_2 adapter = this.$setup;
        int position = holder.B();
        adapter.I(position, !adapter.w.contains(position));
        this.$activity.updateSelectAllState();
        return s7.k_2.a;
    }
}
