/*
 * Handles clicks on a course card's join button, which CourseListSetup registers. An
 * OfflineCourseModel opens OfflineClassActivity with the class id, a course type of 1 and the
 * offline class name as extras. Any other course is sent to the fragment's view model as a
 * GetTeachingCourse action.
 */
package app.course;

import android.content.Context;
import android.content.Intent;

import app.util.IntentsKt;

import com.prinelio.teaching.model.ICourseUiModel;
import com.prinelio.teaching.model.OfflineCourseModel;
import com.prinelio.teaching.ui.course.offline.OfflineClassActivity;

import java.util.Arrays;

public final class CourseClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final CourseListFragment2 this$0;

    public CourseClickHandler(CourseListFragment2 fragment) {
        super(2);
        this.this$0 = fragment;
    }

    public final void invoke(com.drake.brv.BindingAdapter.BindingViewHolder holder, int index) {
        ICourseUiModel course = (ICourseUiModel) holder.getModel();
        if (course instanceof OfflineCourseModel) {
            Context context = holder.getContext();
            String str = course.getId();
            // A null id becomes an empty string, so the extra is always a String.
            String classId = str == null ? "" : str;
            String offlineClassName = ((OfflineCourseModel) course).getOfflineClassName();
            // Same null-to-empty rule for the offline class name.
            String className = offlineClassName == null ? "" : offlineClassName;
            kotlin.Pair[] extras = new kotlin.Pair[3];
            extras[0] = new kotlin.Pair<>("classId", classId);
            extras[1] = new kotlin.Pair<>("courseType", 1);
            extras[2] = new kotlin.Pair<>("offlineClassName", className);
            Intent intent = new Intent(context, OfflineClassActivity.class);
            // Arrays.copyOf passes a three-element copy of the pairs as the varargs array.
            IntentsKt.putPairExtras(intent, Arrays.copyOf(extras, 3));
            context.startActivity(intent);
        } else {
            this.this$0.getViewModel().dispatchIntent(new CourseAction.GetTeachingCourse(course));
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The click index arrives boxed as a Number and is unboxed before the typed call.
        invoke((com.drake.brv.BindingAdapter.BindingViewHolder) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
