/*
 * Sets up the BRV adapter of the teacher rating list: question items are mapped to the
 * SubjectiveQuestionLayout function, and row binding goes to a ReviewItemBinder holding the
 * activity. Unlike the homework score setup, this list registers only the question type.
 */
package app.homework.review;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.StudentHomeworkModel;
import com.prinelio.teaching.ui.course.homework.review.TeacherRatingActivity;

import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TeacherRatingSetupAction extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public final TeacherRatingActivity this$0;

    public TeacherRatingSetupAction(TeacherRatingActivity teacherRatingActivity) {
        super(2);
        this.this$0 = teacherRatingActivity;
    }

    @Override
    public Unit invoke(BindingAdapter obj, RecyclerView obj2) {
        BindingAdapter brvSetup = (BindingAdapter) obj;
        Intrinsics.checkNotNullParameter(brvSetup, "$this$setup");
        Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
        SubjectiveQuestionLayout subjectiveQuestionLayout = SubjectiveQuestionLayout.INSTANCE;
        // The class is checked for being an interface because BRV keeps interface mappings apart
        // from its exact-class type pool.
        if (Modifier.isInterface(StudentHomeworkModel.QuestionObj.Question.class.getModifiers())) {
            brvSetup.addInterfaceType(StudentHomeworkModel.QuestionObj.Question.class, (Function2) subjectiveQuestionLayout);
        } else {
            Map typeLayouts = brvSetup.getTypePool();
            typeLayouts.put(StudentHomeworkModel.QuestionObj.Question.class, subjectiveQuestionLayout);
        }
        // Row binding is handed to a ReviewItemBinder built around this activity.
        brvSetup.onBind(new ReviewItemBinder(this.this$0));
        return Unit.INSTANCE;
    }
}
