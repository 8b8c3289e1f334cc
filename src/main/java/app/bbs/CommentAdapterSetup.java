package app.bbs;

import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.CommentModel;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;

/**
 * Registers the comment item layout and the item binder on the adapter.
 */
public final class CommentAdapterSetup extends d8.h_2 implements c8.p_2 {
    public final PostDetailActivity $activity;

    public CommentAdapterSetup(PostDetailActivity postDetailActivity) {
        super(2);
        this.$activity = postDetailActivity;
    }

    @Override
    public Object j(Object o, Object o1) {
        q2.e_2 adapter = (q2.e_2) o;
        // Both branches register the same layout for CommentModel; only the way it is registered
        // differs.
        if (androidx.fragment.app.m_2.p(adapter, "$this$setup", (RecyclerView) o1, "it", CommentModel.class)) {
            adapter.t(CommentModel.class, new CommentLayoutProvider(2131427477));
        } else {
            adapter.k.put(CommentModel.class, new CommentLayoutFactory(2131427477));
        }
        adapter.G(new CommentItemBinder(this.$activity));
        return s7.k_2.a;
    }
}
