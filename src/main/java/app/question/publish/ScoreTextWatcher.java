/*
 * Copies the text of a score field into the question model after every edit; the other two watcher
 * callbacks do nothing.
 */
package app.question.publish;

import android.text.Editable;
import android.text.TextWatcher;

import com.prinelio.teaching.model.QuestionBankModel;

/**
 * Keeps the question's score in step with the score typed for it.
 */
public final class ScoreTextWatcher implements TextWatcher {
    public final QuestionBankModel model;

    public ScoreTextWatcher(QuestionBankModel model) {
        this.model = model;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // String.valueOf gives "null" for a null Editable, and the score is stored as text,
        // without parsing.
        model.setScore(String.valueOf(editable));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
