/*
 * Item click handler for the homework review list that decides from the clicked homework model
 * whether to send a view-model intent or only show a toast.
 */
package app.homework.review;

import app.click.AppContextHolder;
import app.click.ShowToastKt;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.ReviewHomeworkModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class ReviewClickAction extends Lambda implements Function2 {
    public final ReviewHomeworkFragment this$0;

    public ReviewClickAction(ReviewHomeworkFragment reviewHomeworkFragment) {
        super(2);
        this.this$0 = reviewHomeworkFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onClick");
        ReviewHomeworkModel reviewHomeworkModel = (ReviewHomeworkModel) brvClickEvent.getModel();
        // The invalid check comes first, so an invalid question-bank homework still only gets the
        // toast saying invalid homework cannot be viewed or graded.
        if (reviewHomeworkModel.isInvalid()) {
            AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
            ShowToastKt.showToast("无效作业不可查看及批改");
        } else if (reviewHomeworkModel.isQuestionBankHomework()) {
            // Question-bank homework is passed on with a new empty list and true as the event's
            // remaining arguments.
            this.this$0.getViewModel().dispatchIntent(new ReviewHomeworkListEvent.HomeworkIsDelete(reviewHomeworkModel, new ArrayList(), true));
        } else {
            AppContextHolder appContextHolder2 = AppContextHolder.INSTANCE;
            // Every other homework type gets a toast pointing the user to the PC client.
            ShowToastKt.showToast("其他类型作业请在PC端查看及批改");
        }
        return Unit.INSTANCE;
    }
}
