package app.bbs;

import com.prinelio.teaching.model.BBSModel;

import app.recycler.BindingAdapter;

/**
 * Runnable that reports a post's id and the holder's B() value to updateCollectCount on the host.
 * A host that doesn't implement PostFragmentParent makes the cast throw ClassCastException.
 */
public final class PostIdRunnable implements Runnable {
    public final /* synthetic */ BbsFragment fragment;
    public final BindingAdapter.BindingViewHolder holder;
    public final BBSModel model;

    public PostIdRunnable(BbsFragment fragment, BBSModel model, BindingAdapter.BindingViewHolder holder) {
        this.fragment = fragment;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void run() {
        androidx.fragment.app.n fragment = this.fragment;
        // Report to the parent fragment, or to the host activity when there is none
        Object parent = fragment.u;
        ((PostFragmentParent) (parent == null ? fragment.m0() : parent)).updateCollectCount(this.model.getId(), this.holder.B());
    }
}
