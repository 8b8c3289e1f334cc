/*
 * Configures the comment list adapter of PostDetailActivity. It registers CommentModel with a
 * layout id, then installs a PostDetailBinder holding the activity as the bind callback for each
 * row.
 */
package app.bbs;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.CommentModel;
import com.prinelio.teaching.ui.course.bbs.PostDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CommentAdapterSetup extends Lambda implements Function2 {
    public final PostDetailActivity $activity;

    public CommentAdapterSetup(PostDetailActivity postDetailActivity) {
        super(2);
        this.$activity = postDetailActivity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        BindingAdapter adapter = (BindingAdapter) o;
        // An interface type must go through addInterfaceType, which matches its implementations. A
        // class type goes straight into the type pool. Either branch maps every item to the same
        // layout id.
        if (CommentModel.class.isInterface()) {
            adapter.addInterfaceType(CommentModel.class, new CommentLayoutProvider(2131427477));
        } else {
            adapter.getTypePool().put(CommentModel.class, new CommentLayoutFactory(2131427477));
        }
        adapter.onBind(new PostDetailBinder(this.$activity));
        return Unit.INSTANCE;
    }
}
