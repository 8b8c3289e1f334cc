package app.bbs;

import androidx.fragment.app.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.AtStudentModel;

import c8.Function2;
import d8.Lambda;
import app.recycler.BindingAdapter;
import s7.Unit;

/**
 * Adapter setup for the @-student list. AtStudentModel items get layout 2131427446 through t or
 * through the k map, depending on m_2.p.
 */
public final class AtStudentBinder extends Lambda implements Function2 {
    public static final AtStudentBinder INSTANCE = new AtStudentBinder();

    public AtStudentBinder() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        BindingAdapter adapter = (BindingAdapter) obj;
        if (m_2.p(adapter, "$this$setup", (RecyclerView) obj2, "it", AtStudentModel.class)) {
            adapter.t(AtStudentModel.class, new CommentLayoutFunction(2131427446));
        } else {
            adapter.k.put(AtStudentModel.class, new LayoutProvider(2131427446));
        }
        // Row binding is registered only after the layout mapping above.
        adapter.G(AtStudentNameBinder.INSTANCE);
        return Unit.a;
    }
}
