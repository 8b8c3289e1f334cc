/*
 * Acts as the setup block for the homework list's BindingAdapter. It attaches click handlers, each
 * built with the fragment, to four child view ids, maps HomeworkModel to its row layout, and
 * installs BindHomeworkLambda as the bind block. The clicked ids are among those
 * BindHomeworkLambda resolves, so the subject tag, delete view, edit view and review container it
 * fills are the ones these handlers serve. The RecyclerView argument is only null-checked.
 */
package app.homework;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.model.HomeworkModel;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetupAdapterLambda extends Lambda implements Function2 {
    public final HomeworkListFragment fragment;

    public SetupAdapterLambda(HomeworkListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BindingAdapter brvSetup = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(brvSetup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // onClick takes an array of ids, so one handler could serve several views; each call here
        // passes one.
        brvSetup.onClick(new int[]{2131231118}, new SubjectTypeClickLambda(fragment));
        brvSetup.onClick(new int[]{2131231692}, new DeleteClickLambda(fragment));
        brvSetup.onClick(new int[]{2131231630}, new EditClickLambda(fragment));
        // HomeworkModel registers through addInterfaceType() only if it is an interface; otherwise it goes
        // straight into typePool. Both paths map it to layout 2131427467.
        if (Modifier.isInterface(HomeworkModel.class.getModifiers())) {
            brvSetup.addInterfaceType(HomeworkModel.class, new LayoutTypeLambda(2131427467));
        } else {
            brvSetup.getTypePool().put(HomeworkModel.class, new NullLayoutTypeLambda(2131427467));
        }
        brvSetup.onClick(new int[]{2131231261}, new ReviewClickLambda(fragment));
        brvSetup.onBind(new BindHomeworkLambda(fragment));
        return Unit.INSTANCE;
    }
}
