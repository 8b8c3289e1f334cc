/*
 * Stateless shared setup for the courseware cover list. It maps CourseWare to 2131427454 and
 * installs a CourseWareBinder that holds the adapter being set up, so the single INSTANCE can
 * configure any number of lists.
 */
package app.course2;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.CourseWare;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Modifier;

public final class CourseWareSetup extends Lambda implements Function2 {
    public static final CourseWareSetup INSTANCE = new CourseWareSetup();

    public CourseWareSetup() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter brvSetup = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(brvSetup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        if (Modifier.isInterface(CourseWare.class.getModifiers())) {
            brvSetup.addInterfaceType(CourseWare.class, new CourseWareInterfaceLayoutAlt(2131427454));
        } else {
            brvSetup.getTypePool().put(CourseWare.class, new CourseWareLayoutAlt(2131427454));
        }
        // The binder is given this adapter, which it passes to every row's click listener.
        brvSetup.onBind(new CourseWareBinder(brvSetup));
        return Unit.INSTANCE;
    }
}
