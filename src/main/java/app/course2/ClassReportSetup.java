/*
 * Configures the class report adapter. It maps ClassReportModel to 2131427442 and CourseWare to
 * 2131427451, then installs ClassReportBinder, which switches on those same numbers, so a change
 * here must be mirrored there.
 */
package app.course2;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.ClassReportModel;
import com.prinelio.teaching.model.CourseWare;
import com.prinelio.teaching.ui.course.offline.ClassReportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Modifier;

public final class ClassReportSetup extends Lambda implements Function2 {
    public final ClassReportActivity activity;

    public ClassReportSetup(ClassReportActivity classReportActivity) {
        super(2);
        this.activity = classReportActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter brvSetup = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(brvSetup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // Interfaces are registered with addInterfaceType and concrete classes go into the type
        // pool; either way the entry returns the same fixed number.
        if (Modifier.isInterface(ClassReportModel.class.getModifiers())) {
            brvSetup.addInterfaceType(ClassReportModel.class, new ReportItemInterfaceLayout(2131427442));
        } else {
            brvSetup.getTypePool().put(ClassReportModel.class, new ReportItemLayout(2131427442));
        }
        if (Modifier.isInterface(CourseWare.class.getModifiers())) {
            brvSetup.addInterfaceType(CourseWare.class, new CourseWareInterfaceLayout(2131427451));
        } else {
            brvSetup.getTypePool().put(CourseWare.class, new CourseWareLayout(2131427451));
        }
        // The binder keeps the activity for colors, resources and click handling.
        brvSetup.onBind(new ClassReportBinder(activity));
        return Unit.INSTANCE;
    }
}
