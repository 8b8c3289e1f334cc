/*
 * A Predicate over IQuestion items whose test depends on kind. Kind 0 matches an item whose id
 * equals one QuestionModel's id; any other kind matches an item whose id is contained in a
 * Sequence. One class serves both cases, so the caller must pair each kind with the matching
 * target type. The and, negate and or overrides forward to the default Predicate methods for every
 * kind.
 */
package app.homework.select;

import com.prinelio.teaching.model.IQuestion;
import com.prinelio.teaching.model.QuestionModel;
import com.prinelio.teaching.ui.course.homework.select.SelectQuestionActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.Predicate;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class QuestionFilter implements Predicate {
    /**
     * Holds a QuestionModel when kind is 0 and a Sequence of ids otherwise. A mismatch fails with
     * ClassCastException on the first test call.
     */
    public final Object target;
    public final int kind;

    @Override
    public final boolean test(Object t1) {
        switch (this.kind) {
            case 0:
                QuestionModel question = (QuestionModel) target;
                IQuestion it = (IQuestion) t1;
                int i = SelectQuestionActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(question, "$question");
                Intrinsics.checkNotNullParameter(it, "it");
                // areEqual is a null-safe equals, so two null ids count as a match.
                return Intrinsics.areEqual(question.getId(), it.getId());
            // For any other kind, target must be a Sequence, and the result comes from contains
            // with the item's id.
            default:
                Sequence removeSequence = (Sequence) target;
                IQuestion it2 = (IQuestion) t1;
                Intrinsics.checkNotNullParameter(removeSequence, "$removeSequence");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Each test call scans the sequence from its start until it finds a match, so the
                // cost grows with the sequence length for every item tested.
                return SequencesKt.contains(removeSequence, it2.getId());
        }
    }

    public QuestionFilter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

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
