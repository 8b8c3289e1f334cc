/*
 * Handles two controls chosen by type. Type 0 shows the chapter picker, or asks the view model to
 * fetch chapters when no picker exists yet. Any other value validates the form field by field in a
 * fixed order, stopping at the first gap with one toast and a return, so a tap shows at most one
 * message. Only when every check passes are the picked ids, formatted dates and flags packed into
 * a SaveAction for the view model.
 */
package app.homework.edit;

import android.view.View;

import com.prinelio.teaching.model.HomeworkModel;
import com.prinelio.teaching.model.WheelImplModel;
import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity;

import app.click.AppContextHolder;
import app.click.DateUtils;
import app.click.ShowToastResCoroutine;
import app.click.ShowToastStringCoroutine;
import base.BaseViewModel;
import j$.time.LocalDateTime;
import j$.time.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import log.AppLog;
import picker.ChapterPicker;

public final class SubmitClickListener implements View.OnClickListener {
    public final int type;
    public final EditHomeworkActivity activity;

    public SubmitClickListener(EditHomeworkActivity editHomeworkActivity, int i) {
        this.type = i;
        this.activity = editHomeworkActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditHomeworkActivity activity = this.activity;
        if (this.type != 0) {
            AppLog.INSTANCE.d("isYes " + activity.isYes);
            String name = String.valueOf(activity.getBinding().etName.getText());
            // isBlank treats empty and whitespace-only names alike, so a name of three spaces is
            // rejected.
            if (StringsKt.isBlank(name)) {
                // Each toast is launched on the main dispatcher in the app-wide scope, and the
                // return right after it keeps anything from being dispatched.
                BuildersKt.launch(AppContextHolder.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new ShowToastResCoroutine(2131689653, null));
                return;
            }
            LocalDateTime startTime = activity.startTime;
            if (startTime == null) {
                BuildersKt.launch(AppContextHolder.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new ShowToastStringCoroutine("请选择开始时间", null));
                return;
            }
            DateTimeFormatter formatter = DateUtils.DATE_TIME_FORMATTER;
            // Both dates are formatted with the shared DATE_TIME_FORMATTER only after their own
            // null checks, since format needs a value.
            String startDate = formatter.format(startTime);
            LocalDateTime endTime = activity.endTime;
            if (endTime == null) {
                BuildersKt.launch(AppContextHolder.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new ShowToastStringCoroutine("请选择结束时间", null));
                return;
            }
            String endDate = formatter.format(endTime);
            LocalDateTime end = activity.endTime;
            Intrinsics.checkNotNull(end);
            LocalDateTime start = activity.startTime;
            Intrinsics.checkNotNull(start);
            // isAfter is strict, so an end equal to the start fails: start 09:00 with end 09:00 is
            // rejected, end 09:01 passes.
            if (!end.isAfter(start)) {
                BuildersKt.launch(AppContextHolder.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new ShowToastStringCoroutine("结束时间需大于开始时间", null));
                return;
            }
            // Chapter and section are set together by ChapterSelectionCallback, but either being
            // null fails this check.
            if (activity.chapterId == null || activity.sectionId == null) {
                BuildersKt.launch(AppContextHolder.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new ShowToastStringCoroutine("请选择所在位置", null));
                return;
            }
            if (activity.answerShow == null) {
                BuildersKt.launch(AppContextHolder.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new ShowToastStringCoroutine("请选择答案显示方式", null));
                return;
            }
            // The boolean isYes is sent as the string "1" or "0"; it is read before the remaining
            // checks but only used if they pass.
            String isYesFlag = activity.isYes ? "1" : "0";
            if (activity.homeworkType == null) {
                BuildersKt.launch(AppContextHolder.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new ShowToastStringCoroutine("请选择作业类型", null));
                return;
            }
            if (activity.questionForm == null) {
                BuildersKt.launch(AppContextHolder.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new ShowToastStringCoroutine("请选择出题形式", null));
                return;
            }
            // The earlier guards already proved these fields non-null, so the checkNotNull calls
            // that follow only narrow the Kotlin types.
            BaseViewModel viewModel = activity.getViewModel();
            WheelImplModel answerShow = activity.answerShow;
            Intrinsics.checkNotNull(answerShow);
            String answerShowId = answerShow.getId();
            WheelImplModel homeworkType = activity.homeworkType;
            Intrinsics.checkNotNull(homeworkType);
            String homeworkTypeId = homeworkType.getId();
            String chapterId = activity.chapterId;
            Intrinsics.checkNotNull(chapterId);
            String sectionId = activity.sectionId;
            Intrinsics.checkNotNull(sectionId);
            WheelImplModel questionForm = activity.questionForm;
            Intrinsics.checkNotNull(questionForm);
            String questionFormId = questionForm.getId();
            // The homework model is passed as returned, without a not-null check.
            HomeworkModel homeworkModel = activity.getHomeworkModel();
            viewModel.dispatchIntent(new HomeworkEditAction.SaveAction(chapterId, sectionId, name, startDate, endDate,
                    isYesFlag, answerShowId, questionFormId, homeworkTypeId, "0", "-1", "-1", homeworkModel));
        } else {
            ChapterPicker chapterPicker = activity.chapterPicker;
            // The picker is built later from fetched data; when it is still null this tap only
            // sends FetchChapterAction and shows nothing yet.
            if (chapterPicker == null) {
                activity.getViewModel().dispatchIntent(HomeworkEditAction.FetchChapterAction.INSTANCE);
            } else {
                chapterPicker.show();
            }
        }
    }
}
