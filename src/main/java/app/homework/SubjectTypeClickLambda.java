package app.homework;

import app.click.AppContextHolder;
import app.click.ShowToastStringCoroutine;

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
        // The position argument is unboxed but otherwise unused; the row item comes from C().
        q2.e_2.a_2 brvClickEvent = (q2.e_2.a_2) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onClick");
        HomeworkModel homeworkModel = (HomeworkModel) brvClickEvent.C();
        // Only subject type "0" loads the detail in the app, with the flag true. Every other type,
        // including null, just shows a message.
        if (Intrinsics.areEqual(homeworkModel.getSubjectType(), "0")) {
            fragment.getViewModel().dispatchIntent(new HomeworkListAction.LoadHomeworkDetail(homeworkModel, homeworkModel.getItemId(), true));
        } else {
            AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
            l8.w_2 dispatcher = l8.k0_2.a;
            x.d_2.q(appContextHolder, q8.l_2.a, null, new ShowToastStringCoroutine("其他类型作业请在PC端查看及批改", null), 2, null);
        }
        return Unit.INSTANCE;
    }
}
