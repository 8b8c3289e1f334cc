/*
 * Setup block for a BindingAdapter on a RecyclerView. It maps QuestionModel items to one item
 * layout and installs a QuestionItemBinder, built with the owning fragment, as the bind callback.
 * The RecyclerView argument is cast but not otherwise used.
 */
package app.homework.select;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.QuestionModel;

import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;

public final class QuestionAdapterSetup extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {

    public final SelectQuestionListFragment fragment;

    public QuestionAdapterSetup(SelectQuestionListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(BindingAdapter o, RecyclerView o2) {
        BindingAdapter brvSetup = (BindingAdapter) o;
        RecyclerView receiver = (RecyclerView) o2;
        // Both branches map QuestionModel to the same layout, either through addInterfaceType or by
        // writing into typePool.
        if (Modifier.isInterface(QuestionModel.class.getModifiers())) {
            brvSetup.addInterfaceType(QuestionModel.class, new ItemLayoutProvider(2131427485));
        } else {
            brvSetup.getTypePool().put(QuestionModel.class, new NullLayoutProvider(2131427485));
        }
        // The binder gets the fragment, so binding work can reach the fragment's methods.
        brvSetup.onBind(new QuestionItemBinder(fragment));
        return Unit.INSTANCE;
    }
}
