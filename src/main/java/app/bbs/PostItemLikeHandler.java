/*
 * Click callback for a post row in PostListFragment. It passes the row's BBSModel id and the
 * holder's model position to updateCollectCount on the fragment's post parent.
 */
package app.bbs;

import com.prinelio.teaching.model.BBSModel;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostItemLikeHandler extends Lambda implements Function2 {
    public final PostListFragment $fragment;

    public PostItemLikeHandler(PostListFragment postListFragment) {
        super(2);
        this.$fragment = postListFragment;
    }

    @Override
    public Object invoke(Object o, Object position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
        // The second argument is ignored. getModelPosition gives the index among model rows, which
        // leaves out any header rows in front of the list.
        PostListFragment.getPostParent(this.$fragment).updateCollectCount(((BBSModel) holder.getModel()).getId(), holder.getModelPosition());
        return Unit.INSTANCE;
    }
}
