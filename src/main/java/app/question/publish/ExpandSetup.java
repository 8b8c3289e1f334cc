/*
 * Checked-state callback for the adapter. Given a position and a checked flag, it copies the flag
 * onto the model at that position and redraws only that one row. The third argument is ignored.
 */
package app.question.publish;

import com.prinelio.teaching.model.QuestionBankModel;

public final class ExpandSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final com.drake.brv.BindingAdapter $this_setup;

    public ExpandSetup(com.drake.brv.BindingAdapter setup) {
        super(3);
        this.$this_setup = setup;
    }

    @Override
    public Object invoke(Object p, Object isExpand, Object f) {
        int position = ((Number) p).intValue();
        boolean checked = (Boolean) isExpand;
        com.drake.brv.BindingAdapter adapter = $this_setup;
        ((QuestionBankModel) adapter.getModel(position)).isChecked(checked);
        // 局部刷新勾选框状态
        adapter.notifyItemRangeChanged(position, 1, null);
        return kotlin.Unit.INSTANCE;
    }
}
