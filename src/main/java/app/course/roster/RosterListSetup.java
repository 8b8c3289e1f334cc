package app.course.roster;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.StudentModel;

import c8.Function2;

import d8.Lambda;

import app.recycler.BindingAdapter;

import s7.Unit;

/**
 * Adapter setup for the searched roster. It uses the same layout id as StudentListSetup but binds
 * rows with RosterItemBinder.
 */
public final class RosterListSetup extends Lambda
        implements Function2 {
    public static final RosterListSetup INSTANCE = new RosterListSetup();

    @Override
    public Object invoke(Object o1, Object o2) {
        BindingAdapter brvSetup = (BindingAdapter) o1;
        // Both branches register layout 2131427495 for StudentModel. The check only chooses
        // between t and a direct put into k.
        if (androidx.fragment.app.m_2.p(brvSetup, "$this$setup", (RecyclerView) o2, "it", StudentModel.class)) {
            brvSetup.t(StudentModel.class, new RosterLayoutType(2131427495));
        } else {
            brvSetup.k.put(StudentModel.class, new RosterLayoutFallback(2131427495));
        }

        brvSetup.G(RosterItemBinder.INSTANCE);
        return Unit.INSTANCE;
    }

    public RosterListSetup() {
        super(2);
    }
}
