/*
 * Handles a tap on a row's delete view. It reads that row's HomeworkModel and shows a confirmation
 * dialog with no title and no close control, which a tap outside cannot dismiss. Removal happens
 * only through the dialog's onConfirm, a DeleteConfirmLambda given the dialog, fragment and model.
 */
package app.homework;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.model.HomeworkModel;
import com.prinelio.teaching.ui.dialog.YesOrNoDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteClickLambda extends Lambda implements Function2 {
    public final HomeworkListFragment fragment;

    public DeleteClickLambda(HomeworkListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onClick");
        HomeworkModel homeworkModel = (HomeworkModel) brvClickEvent.getModel();
        YesOrNoDialog yesOrNoDialog = new YesOrNoDialog(this.fragment);
        HomeworkListFragment homeworkListFragment = this.fragment;
        yesOrNoDialog.setTitleVisible(false);
        yesOrNoDialog.setMessage("确定删除该作业吗");
        yesOrNoDialog.setOutSideDismiss(false);
        yesOrNoDialog.setCloseVisible(false);
        // onConfirm is set before showPopupWindow so the handler is in place as soon as the dialog
        // appears.
        yesOrNoDialog.onConfirm = new DeleteConfirmLambda(yesOrNoDialog, homeworkListFragment, homeworkModel);
        yesOrNoDialog.showPopupWindow();
        return Unit.INSTANCE;
    }
}
