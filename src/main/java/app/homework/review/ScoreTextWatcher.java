/*
 * Watches the score field of one subjective question row on the rating screen. After each edit it
 * parses the text, clears values above the question's maximum and stores the result on the
 * question, then scans all questions in the student homework's wenda list and sets the submit
 * button's enabled state from that scan.
 */
package app.homework.review;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.StatisticsBinding;
import databinding.ItemReviewSubjectiveBinding;
import app.click.AppContextHolder;
import app.click.ShowToastKt;

import com.prinelio.teaching.model.StudentHomeworkModel;
import com.prinelio.teaching.ui.course.homework.review.TeacherRatingActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ScoreTextWatcher implements TextWatcher {
    public final TeacherRatingActivity this$0;
    public final StudentHomeworkModel.QuestionObj.Question $question;
    public final ItemReviewSubjectiveBinding $this_apply;

    public ScoreTextWatcher(StudentHomeworkModel.QuestionObj.Question question, ItemReviewSubjectiveBinding statisticsBinding, TeacherRatingActivity teacherRatingActivity) {
        this.$question = question;
        this.$this_apply = statisticsBinding;
        this.this$0 = teacherRatingActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only whole numbers count: empty text or "8.5" gives null, which clears the question's
        // rating score rather than keeping the old one.
        Integer intOrNull = StringsKt.toIntOrNull(String.valueOf(editable));
        if (intOrNull != null) {
            // The maximum is the question's score string parsed as a double, and equal values
            // pass; with a maximum of "10", "10" is kept but "12" empties the field, shows an
            // over-the-maximum toast and stores null. Emptying the field runs this watcher again
            // on empty text.
            if (intOrNull.intValue() > Double.parseDouble(this.$question.getScore())) {
                ((AppCompatEditText) this.$this_apply.etScore).setText(null);
                ShowToastKt.showToast("超过最大分值");
                intOrNull = null;
            }
        }
        this.$question.setRatingScore(intOrNull);
        // Submitting is only allowed once every question has a score
        boolean z8 = true;
        StudentHomeworkModel.QuestionObj questionObj = this.this$0.getStudentHomeworkModel().getQuestionObj();
        List<StudentHomeworkModel.QuestionObj.Question> wendaList = questionObj != null ? questionObj.getWendaList() : null;
        // A missing question object or list counts as empty, and an empty list leaves submit
        // enabled.
        if (wendaList == null) {
            wendaList = CollectionsKt.emptyList();
        }
        Iterator<StudentHomeworkModel.QuestionObj.Question> it = wendaList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (it.next().getRatingScore() == null) {
                z8 = false;
                break;
            }
        }
        this.this$0.getBinding().btSubmitScore.setEnabled(z8);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i10) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i10) {
    }
}
