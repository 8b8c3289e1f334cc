/*
 * Reacts to a row's checkbox being toggled. It updates three things in a fixed order: the
 * adapter's checked state at the row's model position, then the model's own flag, then the
 * fragment's selection UI. The holder, model and fragment are captured when the row is bound, so
 * the listener acts on the model that row showed at that time.
 */
package app.question.publish;

import android.widget.CompoundButton;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.model.QuestionBankModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BindingAdapter.BindingViewHolder holder;
    public final QuestionBankModel model;
    public final PublishQuestionFragment fragment;

    public CheckedChangeListener(BindingAdapter.BindingViewHolder holder, QuestionBankModel model, PublishQuestionFragment fragment) {
        this.holder = holder;
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        BindingAdapter.BindingViewHolder brvClickEvent = this.holder;
        QuestionBankModel questionBankModel = this.model;
        PublishQuestionFragment publishQuestionFragment = this.fragment;
        brvClickEvent.getAdapter().setChecked(brvClickEvent.getModelPosition(), checked);
        questionBankModel.isChecked(checked);
        publishQuestionFragment.updateSelectionUi();
        // Only unchecking refreshes the select-all label, passing true; checking a row leaves the
        // label as updateSelectionUi left it.
        if (!checked) {
            publishQuestionFragment.updateSelectAllLabel(true);
        }
    }
}
