/*
 * Routes a click to one of four behaviors chosen by the action code given at construction. Code 0
 * opens a comment's reply list from the post detail screen. Code 1 opens an offline class report.
 * Code 2 reads a score from a dialog's edit field and hands it to a callback. Every other value
 * handles a system message row. The meaning and type of target, model and extra change with the
 * code, and each branch casts them, so a caller must pair every code with the exact types its
 * branch expects or onClick throws ClassCastException.
 */
package app.bbs;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.DatePickerStyle;
import app.click.AppContextHolder;
import app.course2.CourseFragment;
import com.kongzue.dialogx.dialogs.CustomDialog;
import app.message.MessageListFragment;
import app.message.MessageRequest;

import com.prinelio.teaching.model.CommentModel;
import com.prinelio.teaching.model.OfflineClassModel;
import com.prinelio.teaching.model.SystemMessageModel;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;
import com.prinelio.teaching.ui.course.bbs.ReplyListActivity;
import com.prinelio.teaching.ui.course.homework.review.ReviewHomeworkActivity;
import com.prinelio.teaching.ui.course.offline.ClassReportActivity;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0, 1 and 2 are explicit, and any other value, negative
     * included, falls to the system message branch.
     */
    public final int action;
    public final Object target;
    public final Object model;
    public final Object extra;

    /**
     * Arguments come as target, model, extra and then action, which is not the order the fields
     * are declared in.
     */
    public ActionClickListener(Object target, Object model, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.model = model;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // open the reply list of a comment
                PostDetailActivity activity = (PostDetailActivity) target;
                CommentModel model = (CommentModel) this.model;
                com.drake.brv.BindingAdapter.BindingViewHolder brvClickEvent = (com.drake.brv.BindingAdapter.BindingViewHolder) extra;
                String learningCode = activity.getLearningCode();
                // The row's position in the adapter's model list is passed on as the "position"
                // extra next to the comment and the learning code.
                int position = brvClickEvent.getModelPosition();
                Pair[] pairs = {new Pair<>("commentModel", model), new Pair<>("learningCode", learningCode), new Pair<>("position", position)};
                Intent intent = new Intent(activity, ReplyListActivity.class);
                // Arrays.copyOf with the array's own length copies all three pairs into a new
                // array for the vararg call.
                app.util.IntentsKt.putPairExtras(intent, Arrays.copyOf(pairs, 3));
                activity.startActivity(intent);
                return;
            }
            case 1: {
                // open the report of an offline class
                com.drake.brv.BindingAdapter.BindingViewHolder it = (com.drake.brv.BindingAdapter.BindingViewHolder) extra;
                // Here target holds the class model, model the fragment and extra the row holder,
                // the layout the three-argument constructor builds.
                OfflineClassModel model2 = (OfflineClassModel) target;
                CourseFragment fragment = (CourseFragment) model;

                // The context comes from the row's view holder, not from the fragment.
                Context requireContext = it.getContext();

                String courseInstanceId = model2.getCourseInstanceId();
                // A missing id is sent as an empty string, so the extra is never null.
                if (courseInstanceId == null) {
                    courseInstanceId = "";
                }
                // The getValue result is cast to Number and unboxed, so a null value throws
                // NullPointerException here.
                int courseType = ((Number) fragment.courseType.getValue()).intValue();
                Pair[] pairs2 = {new Pair<>("courseInstanceId", courseInstanceId), new Pair<>("courseType", courseType)};
                Intent intent2 = new Intent(requireContext, ClassReportActivity.class);
                app.util.IntentsKt.putPairExtras(intent2, Arrays.copyOf(pairs2, 2));
                requireContext.startActivity(intent2);
                return;
            }
            case 2: {
                // pass the entered score to the callback, or ask for one
                DatePickerStyle bind = (DatePickerStyle) target;
                Function1 callback = (Function1) model;
                CustomDialog dialog = (CustomDialog) extra;
                Editable text = ((AppCompatEditText) bind.weekStyle).getText();
                String score = text == null ? null : text.toString();
                // A null or blank text only shows a toast and leaves the dialog open.
                if (score == null || kotlin.text.StringsKt.isBlank(score)) {
                    app.click.ShowToastKt.showToast("请输入分值");
                } else {
                    // The text is read again from the view rather than reusing score; parseInt
                    // throws NumberFormatException for text that is not a plain integer, such as
                    // "8.5" or " 5", and the dialog then stays open because dismiss is never
                    // reached.
                    callback.invoke(Integer.parseInt(String.valueOf(((AppCompatEditText) bind.weekStyle).getText())));
                    // With a null dialog only the callback runs.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return;
            }
            default: {
                // open a read system message, or mark it as read
                SystemMessageModel model3 = (SystemMessageModel) target;
                MessageListFragment fragment2 = (MessageListFragment) model;
                com.drake.brv.BindingAdapter.BindingViewHolder $this$bindSystemMessage = (com.drake.brv.BindingAdapter.BindingViewHolder) extra;
                // flagRead is compared as a string, so only exactly "1" counts as read; null or
                // any other value takes the mark-as-read path.
                if (Intrinsics.areEqual(model3.getFlagRead(), "1")) {
                    // Prefixes starting with "问卷" go through the view model; all others open
                    // ReviewHomeworkActivity directly.
                    if (model3.getTitlePrefix().startsWith("问卷")) {
                        fragment2.getViewModel().dispatchIntent(new MessageRequest.LoadQtnDetail(model3.getCourseId(), model3.getOpId()));
                    } else {
                        ReviewHomeworkActivity.start(fragment2.requireContext(), model3.getCourseId(), model3.getOpId(), model3.getTitleText());
                    }
                } else {
                    // The first argument is 0 for a "问卷" prefix and 1 otherwise, the inverse of
                    // the startsWith result.
                    fragment2.getViewModel().dispatchIntent(new MessageRequest.SystemNoticeRead(!model3.getTitlePrefix().startsWith("问卷") ? 1 : 0, $this$bindSystemMessage.getModelPosition(), 1, model3.getId()));
                }
                return;
            }
        }
    }

    /**
     * Convenience constructor for action 1 that puts the class model in target, the fragment in
     * model and the view holder in extra.
     */
    public ActionClickListener(com.drake.brv.BindingAdapter.BindingViewHolder it, OfflineClassModel offlineClassModel, CourseFragment courseFragment) {
        this(offlineClassModel, courseFragment, it, 1);
    }
}
