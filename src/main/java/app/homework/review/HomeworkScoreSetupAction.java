/*
 * Configures the BRV adapter of the homework score list by mapping three model classes, the
 * student homework model, plain strings and questions, to their item layouts and then installing
 * ScoreItemBinder as the bind callback. Each mapping goes to the interface registry or to the type
 * pool depending on whether the class is an interface, and the adapter later picks an item's
 * layout by looking up its class. The mappings are made before the bind callback is set, inside
 * the adapter's setup block.
 */
package app.homework.review;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.StudentHomeworkModel;
import com.prinelio.teaching.ui.course.homework.review.HomeworkScoreActivity;

import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeworkScoreSetupAction extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public final HomeworkScoreActivity this$0;

    public HomeworkScoreSetupAction(HomeworkScoreActivity homeworkScoreActivity) {
        super(2);
        this.this$0 = homeworkScoreActivity;
    }

    @Override
    public Unit invoke(BindingAdapter brvSetup, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(brvSetup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // Interface types go through addInterfaceType, concrete types straight into typePool
        if (Modifier.isInterface(StudentHomeworkModel.class.getModifiers())) {
            brvSetup.addInterfaceType(StudentHomeworkModel.class, new ConstantLayoutType(2131427468));
        } else {
            brvSetup.getTypePool().put(StudentHomeworkModel.class, new ConstantLayoutProvider(2131427468));
        }
        // String is a final class and never an interface, so only the typePool branch below
        // ever runs for it.
        if (Modifier.isInterface(String.class.getModifiers())) {
            brvSetup.addInterfaceType(String.class, new ConstantLayoutResolver(2131427501));
        } else {
            // LayoutResolverAlt answers with the same layout id for every String item, whatever
            // its position.
            brvSetup.getTypePool().put(String.class, new LayoutResolverAlt(2131427501));
        }
        ObjectiveQuestionLayout objectiveQuestionLayout = ObjectiveQuestionLayout.INSTANCE;
        if (Modifier.isInterface(StudentHomeworkModel.QuestionObj.Question.class.getModifiers())) {
            // Question items take their layout from the shared ObjectiveQuestionLayout instance
            // instead of a fixed id.
            brvSetup.addInterfaceType(StudentHomeworkModel.QuestionObj.Question.class, (Function2) objectiveQuestionLayout);
        } else {
            Map typeLayouts = brvSetup.getTypePool();
            typeLayouts.put(StudentHomeworkModel.QuestionObj.Question.class, objectiveQuestionLayout);
        }
        // Each row bind goes through a ScoreItemBinder holding this activity.
        brvSetup.onBind(new ScoreItemBinder(this.this$0));
        return Unit.INSTANCE;
    }
}
