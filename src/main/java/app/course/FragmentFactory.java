/*
 * Builds the page fragment for each tab index of ClassDetailActivity and creates a new instance on
 * each call. Indexes 0 to 5 map to fragments with no arguments. Index 6 builds CourseFragment with
 * the activity's course id under "classId" and courseType 0. Any other index throws, and rethrow
 * lets that checked Exception leave invoke without being declared.
 */
package app.course;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.bbs.PostTabFragment;
import app.course.roster.ClassDetailFragment;
import app.course2.CourseFragment;
import app.homework.HomeworkListFragment;
import app.notice.CourseNoticeFragment;
import app.progress.TeachingProgressFragment;
import app.ui.questionnaire.QuestionnaireListFragment;

import kotlin.jvm.internal.Intrinsics;

import com.prinelio.teaching.ui.course.ClassDetailActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FragmentFactory extends Lambda<Fragment> implements Function1<Integer, Fragment> {
    public final ClassDetailActivity activity;

    public FragmentFactory(ClassDetailActivity classDetailActivity) {
        super(1);
        this.activity = classDetailActivity;
    }

    @Override
    public Fragment invoke(Integer obj) {
        try {
            Fragment fragment;
            // obj must be a non-null Number; null fails here with a NullPointerException inside
            // the try.
            int intValue = ((Number) obj).intValue();
            if (intValue == 0) {
                fragment = new TeachingProgressFragment();
            } else if (intValue == 1) {
                fragment = new HomeworkListFragment();
            } else if (intValue == 2) {
                fragment = new PostTabFragment();
            } else if (intValue == 3) {
                fragment = new CourseNoticeFragment();
            } else if (intValue == 4) {
                fragment = new QuestionnaireListFragment();
            } else if (intValue == 5) {
                fragment = new ClassDetailFragment();
            } else if (intValue == 6) {
                fragment = new CourseFragment();
                String id = this.activity.getCourseModel().getId();
                // The course id must be non-null, or this throws before a fragment is returned.
                Intrinsics.checkNotNullParameter(id, "classId");
                Bundle bundle = new Bundle();
                bundle.putString("classId", id);
                bundle.putInt("courseType", 0);
                fragment.setArguments(bundle);
            } else {
                // An index such as 7 or -1 ends here with a checked Exception.
                throw new Exception("请检查fragment对不对");
            }
            return fragment;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
