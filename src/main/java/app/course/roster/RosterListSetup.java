/*
 * Configures a BindingAdapter for StudentModel rows. It maps that type to one fixed layout and
 * installs RosterItemBinder to fill each row.
 */
package app.course.roster;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.StudentModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

public final class RosterListSetup extends Lambda<Unit>
        implements Function2<BindingAdapter, RecyclerView, Unit> {
    public static final RosterListSetup INSTANCE = new RosterListSetup();

    @Override
    public Unit invoke(BindingAdapter brvSetup, RecyclerView o2) {
        // The registration path depends on whether StudentModel is an interface: interfaces go
        // through addInterfaceType, and classes go straight into the type pool. Both paths map to
        // the same layout id.
        if (StudentModel.class.isInterface()) {
            brvSetup.addInterfaceType(StudentModel.class, new RosterLayoutType(2131427495));
        } else {
            brvSetup.getTypePool().put(StudentModel.class, new RosterLayoutFallback(2131427495));
        }

        brvSetup.onBind(RosterItemBinder.INSTANCE);
        return Unit.INSTANCE;
    }

    public RosterListSetup() {
        super(2);
    }
}
