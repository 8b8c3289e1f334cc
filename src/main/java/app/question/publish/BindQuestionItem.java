package app.question.publish;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.k_2;

import com.prinelio.teaching.R;
import com.prinelio.teaching.model.QuestionBankModel;

public final class BindQuestionItem extends d8.h_2 implements c8.l_2 {
    public final PublishQuestionFragment this$0;

    public BindQuestionItem(PublishQuestionFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Object c(Object o) {
        // The holder's item must be a QuestionBankModel, or the cast throws ClassCastException.
        q2.e_2.a_2 holder = (q2.e_2.a_2) o;
        QuestionBankModel model = (QuestionBankModel) holder.C();
        TextView text = (TextView) holder.a.findViewById(R.id.tvContent);
        CheckBox checkbox = (CheckBox) holder.a.findViewById(R.id.cbSelect);
        text.setText(k_2.c0(model.getText()));
        checkbox.setOnCheckedChangeListener(null); // 解绑防冲突
        checkbox.setChecked(model.isChecked());

        // 填分输入框：先移除旧 TextWatcher 再绑定新的
        EditText scoreInput = (EditText) holder.a.findViewById(R.id.etScore);
        // The watcher is kept in the view tag so a recycled row drops its previous watcher.
        // Without this, typing would write into several models.
        Object oldWatcher = ((View) scoreInput).getTag();
        if (oldWatcher != null && oldWatcher instanceof TextWatcher) {
            ((TextView) scoreInput).removeTextChangedListener((TextWatcher) oldWatcher);
        }
        ((TextView) scoreInput).setText(model.getScore());
        // setText runs before the new watcher is attached, so filling the field does not write
        // back into the model.
        TextWatcher watcher = new ScoreTextWatcher(model);
        ((TextView) scoreInput).addTextChangedListener(watcher);
        ((View) scoreInput).setTag(watcher);

        // 勾选变更监听
        checkbox.setOnCheckedChangeListener(new CheckedChangeListener(holder, model, this$0));
        return s7.k_2.a;
    }
}
