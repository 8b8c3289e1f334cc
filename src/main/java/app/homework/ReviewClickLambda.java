/*
 * Handles a tap on a row's review container, which BindHomeworkLambda hides for invalid homework.
 * It dispatches LoadHomeworkDetail with the row's model, its item id and false;
 * SubjectTypeClickLambda sends the same intent with true.
 */
package app.homework;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.model.HomeworkModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewClickLambda extends Lambda implements Function2 {
    public final HomeworkListFragment fragment;

    public ReviewClickLambda(HomeworkListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onClick");
        HomeworkModel homeworkModel = (HomeworkModel) brvClickEvent.getModel();
        // The model is read from the holder at click time, so the intent matches the row currently
        // bound.
        this.fragment.getViewModel().dispatchIntent(new HomeworkListAction.LoadHomeworkDetail(homeworkModel, homeworkModel.getItemId(), false));
        return Unit.INSTANCE;
    }
}
