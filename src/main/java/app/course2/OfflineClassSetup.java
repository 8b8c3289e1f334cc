/*
 * Configures the course fragment's adapter. Integer maps to 2131427443 and OfflineClassModel to
 * 2131427472, then OfflineClassBinder is installed to bind both types by switching on those same
 * numbers.
 */
package app.course2;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.OfflineClassModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Modifier;

public final class OfflineClassSetup extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public final CourseFragment fragment;

    public OfflineClassSetup(CourseFragment courseFragment) {
        super(2);
        this.fragment = courseFragment;
    }

    @Override
    public final Unit invoke(BindingAdapter obj, RecyclerView obj2) {
        BindingAdapter brvSetup = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(brvSetup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // Integer is a final class, not an interface, so this check always takes the type-pool
        // branch with IntegerLayout.
        if (Modifier.isInterface(Integer.class.getModifiers())) {
            brvSetup.addInterfaceType(Integer.class, new OfflineClassInterfaceLayout(2131427443));
        } else {
            brvSetup.getTypePool().put(Integer.class, new IntegerLayout(2131427443));
        }
        // OfflineClassModel takes whichever branch matches its declaration; both branches give the
        // same number.
        if (Modifier.isInterface(OfflineClassModel.class.getModifiers())) {
            brvSetup.addInterfaceType(OfflineClassModel.class, new OfflineClassInterfaceLayoutAlt(2131427472));
        } else {
            brvSetup.getTypePool().put(OfflineClassModel.class, new OfflineClassLayout(2131427472));
        }
        // The binder keeps the fragment for resources, its course type and click handling.
        brvSetup.onBind(new OfflineClassBinder(fragment));
        return Unit.INSTANCE;
    }
}
