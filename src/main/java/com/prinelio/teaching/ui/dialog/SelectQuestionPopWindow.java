package com.prinelio.teaching.ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.prinelio.teaching.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import razerdp.basepopup.BasePopupWindow;

/**
 * A grid of question numbers 1..count; tapping one reports its index to selectListener.
 */
public final class SelectQuestionPopWindow extends BasePopupWindow {
    /** Index of the question shown now; its number is marked selected. */
    public int selectedIndex;
    public Function1<? super Integer, Unit> selectListener;

    public SelectQuestionPopWindow(Context context, int count) {
        super(context);
        setContentView(R.layout.pop_select_question);
        RecyclerView rv = findViewById(R.id.rv);
        RecyclerUtilsKt.grid(rv, 6);
        BindingAdapter adapter = RecyclerUtilsKt.setup(rv, (setup, it) -> {
            setup.getTypePool().put(Integer.class, (model, position) -> R.layout.item_question_number);
            setup.onBind(new QuestionNumberBinder(this, setup));
            return Unit.INSTANCE;
        });
        List<Object> numbers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            numbers.add(i);
        }
        adapter.setModels(numbers);
    }
}
