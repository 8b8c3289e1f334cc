/*
 * Handles a tap on a row's edit view, which BindHomeworkLambda shows only for question-bank
 * homework. It takes the row's HomeworkModel from the view holder and starts EditHomeworkActivity
 * through its companion.
 */
package app.homework;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.model.HomeworkModel;
import com.prinelio.teaching.ui.course.homework.edit.EditHomeworkActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditClickLambda extends Lambda implements Function2 {
    public final HomeworkListFragment fragment;

    public EditClickLambda(HomeworkListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onClick");
        // The position argument is ignored; the model comes from the holder.
        HomeworkModel homeworkModel = (HomeworkModel) brvClickEvent.getModel();
        EditHomeworkActivity.Companion companion = EditHomeworkActivity.Companion;
        // Opens the editor with the fragment's activity, its course model and the clicked homework.
        companion.start(this.fragment.requireActivity(), this.fragment.getCourseModel(), homeworkModel);
        return Unit.INSTANCE;
    }
}
