package app.bbs;

import com.prinelio.teaching.model.BBSModel;

/**
 * Does the same as the like and tap handlers: updates the collect count of the tapped post.
 */
public final class PostItemSelectHandler extends d8.h_2 implements c8.p_2 {
    public final PostListFragment $fragment;

    public PostItemSelectHandler(PostListFragment postListFragment) {
        super(2);
        this.$fragment = postListFragment;
    }

    @Override
    public Object j(Object o, Object position) {
        q2.e_2.a_2 holder = (q2.e_2.a_2) o;
        ((Number) position).intValue();
        b6.j_2.f(holder, "$this$onClick");
        PostListFragment.getViewModel(this.$fragment).updateCollectCount(((BBSModel) holder.C()).getId(), holder.B());
        return s7.k_2.a;
    }
}
