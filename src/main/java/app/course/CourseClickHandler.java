package app.course;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.k_2;

import com.prinelio.teaching.model.ICourseUiModel;
import com.prinelio.teaching.model.OfflineCourseModel;
import com.prinelio.teaching.ui.course.offline.OfflineClassActivity;

import java.util.Arrays;

/**
 * Handles taps on a card's join button.
 */
public final class CourseClickHandler extends d8.h_2 implements c8.p_2 {
    public final CourseListFragment2 this$0;

    public CourseClickHandler(CourseListFragment2 fragment) {
        super(2);
        this.this$0 = fragment;
    }

    public final void invoke(q2.e_2.a_2 holder, int index) {
        ICourseUiModel course = (ICourseUiModel) holder.C();
        // Offline courses open OfflineClassActivity directly. A null id or class name is passed as
        // "", and courseType is always 1 here whatever the tab's type. All other courses go
        // through the view model.
        if (course instanceof OfflineCourseModel) {
            Context context = holder.v;
            String str = course.getId();
            String classId = str == null ? "" : str;
            String offlineClassName = ((OfflineCourseModel) course).getOfflineClassName();
            String className = offlineClassName == null ? "" : offlineClassName;
            s7.f_2[] extras = new s7.f_2[3];
            extras[0] = new s7.f_2<>("classId", classId);
            extras[1] = new s7.f_2<>("courseType", 1);
            extras[2] = new s7.f_2<>("offlineClassName", className);
            Intent intent = new Intent(context, OfflineClassActivity.class);
            k_2.x0(intent, Arrays.copyOf(extras, 3));
            context.startActivity(intent);
        } else {
            this.this$0.getViewModel().dispatchIntent(new CourseAction.GetTeachingCourse(course));
        }
    }

    @Override
    public Object j(Object obj, Object obj2) {
        invoke((q2.e_2.a_2) obj, ((Number) obj2).intValue());
        return s7.k_2.a;
    }
}
