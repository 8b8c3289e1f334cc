/*
 * Handles a tap on a row's subject tag. For subject type "0", the value that also picks the tag's
 * first color and background in BindHomeworkLambda, it dispatches LoadHomeworkDetail with true.
 * Any other or null type gets a toast saying other homework types are viewed and graded on the PC.
 */
package app.homework;

import app.click.AppContextHolder;
import com.drake.brv.BindingAdapter;
import app.click.ShowToastKt;

import com.prinelio.teaching.model.HomeworkModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubjectTypeClickLambda extends Lambda implements Function2 {
    public final HomeworkListFragment fragment;

    public SubjectTypeClickLambda(HomeworkListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The position argument is unboxed but otherwise unused; the row item comes from getModel().
        BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onClick");
        HomeworkModel homeworkModel = (HomeworkModel) brvClickEvent.getModel();
        // areEqual is null-safe, so a missing subject type reaches the toast branch instead of
        // throwing.
        if (Intrinsics.areEqual(homeworkModel.getSubjectType(), "0")) {
            fragment.getViewModel().dispatchIntent(new HomeworkListAction.LoadHomeworkDetail(homeworkModel, homeworkModel.getItemId(), true));
        } else {
            AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
            ShowToastKt.showToast("其他类型作业请在PC端查看及批改");
        }
        return Unit.INSTANCE;
    }
}
