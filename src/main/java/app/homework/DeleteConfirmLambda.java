package app.homework;

import com.prinelio.teaching.model.HomeworkModel;
import com.prinelio.teaching.ui.dialog.YesOrNoDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on delete confirmation. The dialog is closed first, then Remove is sent with the
 * item id captured at click time.
 */
public final class DeleteConfirmLambda extends Lambda implements Function0 {
    public final YesOrNoDialog dialog;
    public final HomeworkListFragment fragment;
    public final HomeworkModel model;

    public DeleteConfirmLambda(YesOrNoDialog dialog, HomeworkListFragment fragment, HomeworkModel model) {
        super(0);
        this.dialog = dialog;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public Object invoke() {
        this.dialog.dismiss();
        this.fragment.getViewModel().dispatchIntent(new HomeworkListAction.Remove(this.model.getItemId()));
        return Unit.INSTANCE;
    }
}
