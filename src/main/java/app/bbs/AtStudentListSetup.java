/*
 * Configures the BRV adapter for the at-student list: it maps AtStudentModel to one item layout,
 * then registers check-state, click and bind callbacks, several of which capture this same adapter
 * and activity.
 */
package app.bbs;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.AtStudentModel;
import com.prinelio.teaching.ui.course.bbs.AtStudentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AtStudentListSetup extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public final AtStudentActivity activity;

    public final Unit invoke(BindingAdapter brvSetup, RecyclerView recyclerView) {
        // An interface class is registered as an interface type, any other class goes straight into
        // the layout map. Both paths yield the same layout id.
        if (AtStudentModel.class.isInterface()) {
            brvSetup.addInterfaceType(AtStudentModel.class, new AtStudentBindingLayout(2131427445));
        } else {
            brvSetup.getTypePool().put(AtStudentModel.class, new AtStudentMapLayout(2131427445));
        }
        // Check-state changes go to AtStudentSelectAction, which holds both the adapter and the
        // activity.
        brvSetup.onChecked(new AtStudentSelectAction(brvSetup, activity));
        // Only taps on the single listed view id reach this click handler.
        brvSetup.onClick(new int[]{2131230924}, new AtStudentCheckClickHandler(brvSetup, activity));
        // One shared binder instance fills every row.
        brvSetup.onBind(AtStudentItemBinder.INSTANCE);
        return Unit.INSTANCE;
    }

    public AtStudentListSetup(AtStudentActivity activity) {
        super(2);
        this.activity = activity;
    }
}
