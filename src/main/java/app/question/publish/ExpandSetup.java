package app.question.publish;

import com.prinelio.teaching.model.QuestionBankModel;

public final class ExpandSetup extends d8.h_2 implements c8.q_2 {
    public final q2.e_2 $this_setup;

    public ExpandSetup(q2.e_2 setup) {
        super(3);
        this.$this_setup = setup;
    }

    @Override
    public Object i(Object p, Object isExpand, Object f) {
        int position = ((Number) p).intValue();
        // The second argument is used as the new checked flag.
        boolean checked = (Boolean) isExpand;
        q2.e_2 adapter = $this_setup;
        ((QuestionBankModel) adapter.A(position)).isChecked(checked);
        // 局部刷新勾选框状态
        adapter.a.d(position, 1, null);
        return s7.k_2.a;
    }
}
