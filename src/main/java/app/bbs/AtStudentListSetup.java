package app.bbs;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.AtStudentModel;
import com.prinelio.teaching.ui.course.bbs.AtStudentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up the at-student picker: item layout, selection callback, a click handler on one view id,
 * and the name binder.
 */
public final class AtStudentListSetup extends Lambda implements Function2<q2.e_2, RecyclerView, Unit> {
    public final AtStudentActivity activity;

    public final Unit invoke(q2.e_2 brvSetup, RecyclerView recyclerView) {
        // The helper's result decides whether the class is registered as an interface type or put
        // straight into the layout map. Both paths yield the same layout id.
        if (androidx.fragment.app.m_2.p(brvSetup, "$this$setup", recyclerView, "it", AtStudentModel.class)) {
            brvSetup.t(AtStudentModel.class, new AtStudentBindingLayout(2131427445));
        } else {
            brvSetup.k.put(AtStudentModel.class, new AtStudentMapLayout(2131427445));
        }
        brvSetup.i = new AtStudentSelectAction(brvSetup, activity);
        brvSetup.H(new int[]{2131230924}, new AtStudentCheckClickHandler(brvSetup, activity));
        brvSetup.G(AtStudentItemBinder.INSTANCE);
        return Unit.INSTANCE;
    }

    public AtStudentListSetup(AtStudentActivity activity) {
        super(2);
        this.activity = activity;
    }
}
