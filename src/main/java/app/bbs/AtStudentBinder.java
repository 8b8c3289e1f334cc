package app.bbs;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.model.AtStudentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Adapter setup for the @-student list. AtStudentModel items get layout 2131427446 as an interface
 * type or through the type pool, depending on whether the class is an interface.
 */
public final class AtStudentBinder extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public static final AtStudentBinder INSTANCE = new AtStudentBinder();

    public AtStudentBinder() {
        super(2);
    }

    @Override
    public Unit invoke(BindingAdapter obj, RecyclerView obj2) {
        BindingAdapter adapter = (BindingAdapter) obj;
        if (AtStudentModel.class.isInterface()) {
            adapter.addInterfaceType(AtStudentModel.class, new CommentLayoutFunction(2131427446));
        } else {
            adapter.getTypePool().put(AtStudentModel.class, new LayoutProvider(2131427446));
        }
        // Row binding is registered only after the layout mapping above.
        adapter.onBind(AtStudentNameBinder.INSTANCE);
        return Unit.INSTANCE;
    }
}
