/*
 * Binds one recycled question row. It renders the question's HTML text, copies the model's checked
 * flag into the checkbox and its score into an editable field, then attaches listeners that write
 * changes back to the model. A recycled row may still carry listeners from the model it showed
 * before. Those are detached before the views are filled, so filling them does not write into the
 * wrong model.
 */
package app.question.publish;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.R;
import com.prinelio.teaching.model.QuestionBankModel;

public final class BindQuestionItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PublishQuestionFragment this$0;

    public BindQuestionItem(PublishQuestionFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object o) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        QuestionBankModel model = (QuestionBankModel) holder.getModel();
        TextView text = (TextView) holder.itemView.findViewById(R.id.tvContent);
        CheckBox checkbox = (CheckBox) holder.itemView.findViewById(R.id.cbSelect);
        text.setText(HtmlCompat.fromHtml(model.getText(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        checkbox.setOnCheckedChangeListener(null); // 解绑防冲突
        checkbox.setChecked(model.isChecked());

        // 填分输入框：先移除旧 TextWatcher 再绑定新的
        EditText scoreInput = (EditText) holder.itemView.findViewById(R.id.etScore);
        // The previous watcher is kept in the view's tag, so this binding of a recycled row can
        // find and remove it.
        Object oldWatcher = ((View) scoreInput).getTag();
        if (oldWatcher != null && oldWatcher instanceof TextWatcher) {
            ((TextView) scoreInput).removeTextChangedListener((TextWatcher) oldWatcher);
        }
        ((TextView) scoreInput).setText(model.getScore());
        // The new watcher is added only after setText, so filling the field from the model does
        // not echo back into the model.
        TextWatcher watcher = new ScoreTextWatcher(model);
        ((TextView) scoreInput).addTextChangedListener(watcher);
        ((View) scoreInput).setTag(watcher);

        // 勾选变更监听
        checkbox.setOnCheckedChangeListener(new CheckedChangeListener(holder, model, this$0));
        return kotlin.Unit.INSTANCE;
    }
}
