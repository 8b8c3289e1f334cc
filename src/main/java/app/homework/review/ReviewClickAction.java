package app.homework.review;

import app.click.AppContextHolder;
import app.click.ShowToastStringCoroutine;
import app.coroutines.ActivityExtensions;
import app.recycler.BrvSetup;

import com.prinelio.teaching.model.ReviewHomeworkModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles a tap on a review row. Invalid homework and types other than question-bank homework only
 * show a toast.
 */
public final class ReviewClickAction extends Lambda implements Function2 {
    public final ReviewHomeworkFragment this$0;

    public ReviewClickAction(ReviewHomeworkFragment reviewHomeworkFragment) {
        super(2);
        this.this$0 = reviewHomeworkFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        BrvSetup.BrvClickEvent brvClickEvent = (BrvSetup.BrvClickEvent) obj;
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onClick");
        ReviewHomeworkModel reviewHomeworkModel = (ReviewHomeworkModel) brvClickEvent.getItem();
        // Checked first, so an invalid item never reaches the question-bank branch even if it is
        // one.
        if (reviewHomeworkModel.isInvalid()) {
            AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
            ActivityExtensions.launch$default(appContextHolder, Dispatchers.getMain(), 0, new ShowToastStringCoroutine("无效作业不可查看及批改", null), 2, null);
        } else if (reviewHomeworkModel.isQuestionBankHomework()) {
            // Sent with an empty list and true. The view model decides what follows.
            this.this$0.getViewModel().dispatchIntent(new ReviewHomeworkListEvent.HomeworkDeleteEvent(reviewHomeworkModel, new ArrayList(), true));
        } else {
            AppContextHolder appContextHolder2 = AppContextHolder.INSTANCE;
            ActivityExtensions.launch$default(appContextHolder2, Dispatchers.getMain(), 0, new ShowToastStringCoroutine("其他类型作业请在PC端查看及批改", null), 2, null);
        }
        return Unit.INSTANCE;
    }
}
