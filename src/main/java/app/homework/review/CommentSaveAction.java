/*
 * Callback that takes the comment text typed for a rating and either rejects it or stores it on
 * the rating activity, showing a toast in both cases.
 */
package app.homework.review;

import app.click.AppContextHolder;
import app.click.ShowToastKt;

import com.prinelio.teaching.ui.course.homework.review.TeacherRatingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CommentSaveAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final TeacherRatingActivity this$0;

    public CommentSaveAction(TeacherRatingActivity teacherRatingActivity) {
        super(1);
        this.this$0 = teacherRatingActivity;
    }

    @Override
    public Unit invoke(String obj) {
        String message;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Blank means empty or whitespace only, such as "  "; the activity keeps its previous
        // comment and the user gets a prompt to enter one, while any other text is stored and
        // confirmed as saved.
        if (StringsKt.isBlank(str)) {
            message = "请输入评语";
        } else {
            this.this$0.comment = str;
            message = "保存成功";
        }
        ShowToastKt.showToast(message);
        return Unit.INSTANCE;
    }
}
