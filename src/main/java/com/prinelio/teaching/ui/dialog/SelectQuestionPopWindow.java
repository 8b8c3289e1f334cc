package com.prinelio.teaching.ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import razerdp.basepopup.BasePopupWindow;

/**
 * A grid of question numbers; picking one hands its index to selectListener and closes the popup.
 */
public final class SelectQuestionPopWindow extends BasePopupWindow {
    /** Index of the question shown as selected. */
    public int selectedIndex;
    public Function1<Integer, Unit> selectListener;

    public SelectQuestionPopWindow(Context context, int questionCount) {
        super(context);
        setContentView(R.layout.pop_select_question);
        RecyclerView rv = findViewById(R.id.rv);
        RecyclerUtilsKt.grid(rv, 6);
        RecyclerUtilsKt.setup(rv, (setup, it) -> {
            setup.getTypePool().put(Integer.class, (model, position) -> R.layout.item_question_number);
            setup.onBind(new QuestionNumberBinder(this, setup));
            return Unit.INSTANCE;
        });
        List<Object> numbers = new ArrayList<>();
        for (int i = 0; i < questionCount; i++) {
            numbers.add(i);
        }
        RecyclerUtilsKt.setModels(rv, numbers);
    }
}
