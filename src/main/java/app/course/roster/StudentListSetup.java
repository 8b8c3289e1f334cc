/*
 * Configures the BindingAdapter of the class roster list. It maps StudentModel to one fixed layout
 * and installs StudentItemBinder to fill each row.
 */
package app.course.roster;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.StudentModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

public final class StudentListSetup extends Lambda
        implements Function2 {
    public static final StudentListSetup INSTANCE = new StudentListSetup();

    public StudentListSetup() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        BindingAdapter brvSetup = (BindingAdapter) o;
        // Interfaces are registered through addInterfaceType, and concrete classes go straight
        // into the type pool. Both paths map StudentModel to the same layout id.
        if (StudentModel.class.isInterface()) {
            brvSetup.addInterfaceType(StudentModel.class, new StudentLayoutType(2131427495));
        } else {
            brvSetup.getTypePool().put(StudentModel.class, new StudentLayoutFallback(2131427495));
        }

        brvSetup.onBind(StudentItemBinder.INSTANCE);
        return Unit.INSTANCE;
    }
}
