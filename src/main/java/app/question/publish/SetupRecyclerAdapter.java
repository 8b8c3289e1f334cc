package app.question.publish;

import com.prinelio.teaching.model.KnowledgePointModel;
import com.prinelio.teaching.model.QuestionModel;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

public final class SetupRecyclerAdapter extends d8.h_2 implements c8.p_2 {
    public final PublishQuestionFragment this$0;

    public SetupRecyclerAdapter(PublishQuestionFragment fragment) {
        super(2);
        this.this$0 = fragment;
    }

    @Override
    public Object j(Object o, Object o1) {
        q2.e_2 setup = (q2.e_2) o;

        // Builds a one-element list holding the single layout id used below.
        int[] layouts = new int[1];
        int i = 0;
        layouts[0] = 2131427482;
        ArrayList<Integer> list = new ArrayList<>(1);
        for (; i < 1; i++) {
            list.add(Integer.valueOf(layouts[i]));
        }
        // This replaces any earlier value of v rather than adding to it.
        setup.v = list;
        // 注册类型
        if (Modifier.isInterface(QuestionModel.class.getModifiers())) {
            setup.t(QuestionModel.class, new QuestionLayoutInterface(2131427482));
        } else {
            setup.k.put(QuestionModel.class, new QuestionLayout(2131427482));
        }
        if (Modifier.isInterface(KnowledgePointModel.PaperQuestion.class.getModifiers())) {
            setup.t(KnowledgePointModel.PaperQuestion.class, new PaperQuestionLayoutInterface(2131427482));
        } else {
            setup.k.put(KnowledgePointModel.PaperQuestion.class, new PaperQuestionLayout(2131427482));
        }

        // 绑定逻辑
        setup.G(new BindQuestionItem(this$0));

        // 勾选状态变更回调
        setup.i = new ExpandSetup(setup);

        return s7.k_2.a;
    }
}
