package app.bbs;

import androidx.fragment.app.m_2;
import androidx.recyclerview.widget.RecyclerView;

import com.prinelio.teaching.model.BBSModel;

import c8.Function2;
import d8.Lambda;
import app.recycler.BindingAdapter;
import s7.Unit;

/**
 * Sets up the post list adapter. BBSModel rows use layout 2131427476, four child ids get their own
 * click handlers, and PostItemBinder fills each row.
 */
public final class PostListBinder extends Lambda implements Function2 {
    public final /* synthetic */ BbsFragment fragment;

    public PostListBinder(BbsFragment bbsFragment) {
        super(2);
        this.fragment = bbsFragment;
    }

    @Override
    public Object j(Object obj, Object obj2) {
        BindingAdapter adapter = (BindingAdapter) obj;
        if (m_2.p(adapter, "$this$setup", (RecyclerView) obj2, "it", BBSModel.class)) {
            adapter.t(BBSModel.class, new PostLayoutProvider(2131427476));
        } else {
            adapter.k.put(BBSModel.class, new PostLayoutProvider2(2131427476));
        }
        // These ids are views PostItemBinder requires in every row. Changing one here means
        // changing its lookup there too.
        int[] ids = {2131231263};
        BbsFragment bbsFragment = this.fragment;
        adapter.H(ids, new PostItemClickHandler(bbsFragment));
        adapter.H(new int[]{2131231223}, new PostItemTapHandler(bbsFragment));
        adapter.H(new int[]{2131231225}, new PostItemSelectHandler(bbsFragment));
        adapter.H(new int[]{2131231158}, new BbsItemMenuClick(bbsFragment));
        adapter.G(new PostItemBinder(bbsFragment));
        return Unit.a;
    }
}
