package app.homework;

import com.prinelio.teaching.model.HomeworkModel;
import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditClickLambda extends Lambda implements Function2 {
    public final HomeworkListFragment fragment;

    public EditClickLambda(HomeworkListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        q2.e_2.a_2 brvClickEvent = (q2.e_2.a_2) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onClick");
        // The row item must be a HomeworkModel or the cast throws.
        HomeworkModel homeworkModel = (HomeworkModel) brvClickEvent.C();
        EditHomeworkActivity.Companion companion = EditHomeworkActivity.Companion;
        // Opens the editor with the fragment's m0(), its course model and the clicked homework.
        companion.start(this.fragment.m0(), this.fragment.getCourseModel(), homeworkModel);
        return Unit.INSTANCE;
    }
}
