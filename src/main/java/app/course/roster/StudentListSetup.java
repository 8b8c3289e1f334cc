package app.course.roster;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.StudentModel;

import c8.Function2;

import d8.Lambda;

import app.recycler.BindingAdapter;

import s7.Unit;

/**
 * Adapter setup for the class roster list. It uses the same item layout id as RosterListSetup.
 */
public final class StudentListSetup extends Lambda
        implements Function2 {
    public static final StudentListSetup INSTANCE = new StudentListSetup();

    public StudentListSetup() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        BindingAdapter brvSetup = (BindingAdapter) o;
        // Both branches register layout 2131427495 for StudentModel. The check only chooses
        // between t and a direct put into k.
        if (androidx.fragment.app.m_2.p(brvSetup, "$this$setup", (RecyclerView) o1, "it", StudentModel.class)) {
            brvSetup.t(StudentModel.class, new StudentLayoutType(2131427495));
        } else {
            brvSetup.k.put(StudentModel.class, new StudentLayoutFallback(2131427495));
        }

        // The row binder is attached after the type is registered.
        brvSetup.G(StudentItemBinder.INSTANCE);
        return Unit.INSTANCE;
    }
}
