package app.homework.review;

import app.click.AppContextHolder;
import app.click.ShowToastStringCoroutine;
import app.coroutines.ActivityExtensions;

import com.prinelio.teaching.ui.course.homework.review.TeacherRatingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Saves the typed comment. Blank input is refused and leaves any earlier comment untouched.
 */
public final class CommentSaveAction extends Lambda implements Function1 {
    public final TeacherRatingActivity this$0;

    public CommentSaveAction(TeacherRatingActivity teacherRatingActivity) {
        super(1);
        this.this$0 = teacherRatingActivity;
    }

    @Override
    public Object invoke(Object obj) {
        AppContextHolder appContextHolder;
        MainCoroutineDispatcher dispatcher;
        ShowToastStringCoroutine showToastStringCoroutine;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Whitespace-only text counts as blank. Example: "  " shows the prompt toast and saves
        // nothing.
        if (StringsKt.isBlank(str)) {
            appContextHolder = AppContextHolder.INSTANCE;
            dispatcher = Dispatchers.getMain();
            showToastStringCoroutine = new ShowToastStringCoroutine("请输入评语", null);
        } else {
            this.this$0.comment = str;
            appContextHolder = AppContextHolder.INSTANCE;
            dispatcher = Dispatchers.getMain();
            showToastStringCoroutine = new ShowToastStringCoroutine("保存成功", null);
        }
        // Exactly one toast is launched on the main dispatcher per call, for either outcome.
        ActivityExtensions.launch$default(appContextHolder, dispatcher, 0, showToastStringCoroutine, 2, null);
        return Unit.INSTANCE;
    }
}
