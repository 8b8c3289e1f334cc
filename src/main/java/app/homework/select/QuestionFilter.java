package app.homework.select;

import com.prinelio.teaching.model.IQuestion;
import com.prinelio.teaching.model.QuestionModel;
import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity;

import b6.j_2;

import j$.util.function.Predicate;

/**
 * One class holds two predicates chosen by kind, and the type of target depends on kind.
 */
public final class QuestionFilter implements Predicate {
    public final Object target;
    public final int kind;

    @Override
    public final boolean test(Object t1) {
        switch (this.kind) {
            // For kind 0, target is a QuestionModel and an item matches when its id equals that
            // question's id.
            case 0:
                QuestionModel question = (QuestionModel) target;
                IQuestion it = (IQuestion) t1;
                int i = SelectQuestionActivity.CLASS_INIT;
                j_2.f(question, "$question");
                j_2.f(it, "it");
                return j_2.b(question.getId(), it.getId());
            // For any other kind, target must be a j8.g_2, and the result comes from j8.h_2.X0
            // with the item's id.
            default:
                j8.g_2 removeSequence = (j8.g_2) target;
                IQuestion it2 = (IQuestion) t1;
                j_2.f(removeSequence, "$removeSequence");
                j_2.f(it2, "it");
                return j8.h_2.X0(removeSequence, it2.getId());
        }
    }

    public QuestionFilter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Both branches call the default combinator, so kind has no effect on and, negate or or.
     */
    @Override
    public Predicate and(Predicate other) {
        switch (kind) {
            case 0:
                return Predicate.super.and(other);
            default:
                return Predicate.super.and(other);
        }
    }

    @Override
    public Predicate negate() {
        switch (kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public Predicate or(Predicate other) {
        switch (kind) {
            case 0:
                return Predicate.super.or(other);
            default:
                return Predicate.super.or(other);
        }
    }
}
