package app.bbs;

import com.prinelio.teaching.model.BBSModel;

import com.drake.brv.BindingAdapter;

/**
 * Runnable that reports a post's id and the holder's model position to deletePost (the collect
 * toggle) on the host. A host that doesn't implement PostFragmentParent makes the cast throw
 * ClassCastException.
 */
public final class PostIdRunnable implements Runnable {
    public final /* synthetic */ PostListFragment fragment;
    public final BindingAdapter.BindingViewHolder holder;
    public final BBSModel model;

    public PostIdRunnable(PostListFragment fragment, BBSModel model, BindingAdapter.BindingViewHolder holder) {
        this.fragment = fragment;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void run() {
        androidx.fragment.app.Fragment fragment = this.fragment;
        // Report to the parent fragment, or to the host activity when there is none
        Object parent = fragment.getParentFragment();
        ((PostFragmentParent) (parent == null ? fragment.requireActivity() : parent)).deletePost(this.model.getId(), this.holder.getModelPosition());
    }
}
