/*
 * Configures a fragment's question list adapter. It marks one layout type as checkable and maps
 * both question models and paper-question models to that same layout. It then attaches the row
 * binder and the checked-state callback. The binder receives the fragment, so checkbox changes can
 * reach its selection UI. The checked callback receives the adapter itself, so it can read models
 * by position.
 */
package app.question.publish;

import com.prinelio.teaching.model.KnowledgePointModel;
import com.prinelio.teaching.model.QuestionModel;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

public final class SetupRecyclerAdapter extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function2<BindingAdapter, RecyclerView, Unit> {
    public final PublishQuestionFragment this$0;

    public SetupRecyclerAdapter(PublishQuestionFragment fragment) {
        super(2);
        this.this$0 = fragment;
    }

    @Override
    public Unit invoke(BindingAdapter setup, RecyclerView o1) {

        // The checkable list is built from a one-element array. Its id is the same one both model
        // types are mapped to below, so rows of either type can be checked.
        int[] layouts = new int[1];
        int i = 0;
        layouts[0] = 2131427482;
        ArrayList<Integer> list = new ArrayList<>(1);
        for (; i < 1; i++) {
            list.add(Integer.valueOf(layouts[i]));
        }
        // This replaces any earlier checkable types rather than adding to them.
        setup.setCheckableItemTypeList(list);
        // 注册类型
        if (Modifier.isInterface(QuestionModel.class.getModifiers())) {
            setup.addInterfaceType(QuestionModel.class, new QuestionLayoutInterface(2131427482));
        } else {
            setup.getTypePool().put(QuestionModel.class, new QuestionLayout(2131427482));
        }
        if (Modifier.isInterface(KnowledgePointModel.PaperQuestion.class.getModifiers())) {
            setup.addInterfaceType(KnowledgePointModel.PaperQuestion.class, new PaperQuestionLayoutInterface(2131427482));
        } else {
            setup.getTypePool().put(KnowledgePointModel.PaperQuestion.class, new PaperQuestionLayout(2131427482));
        }

        // 绑定逻辑
        setup.onBind(new BindQuestionItem(this$0));

        // 勾选状态变更回调
        setup.onChecked(new ExpandSetup(setup));

        return Unit.INSTANCE;
    }
}
