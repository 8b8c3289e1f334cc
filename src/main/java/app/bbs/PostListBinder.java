/*
 * Sets up the post list adapter. BBSModel items get layout 2131427476, four child view ids get
 * click handlers bound to the fragment, and each row is filled by PostItemBinder.
 */
package app.bbs;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.prinelio.teaching.model.BBSModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PostListBinder extends Lambda implements Function2 {
    public final /* synthetic */ PostListFragment fragment;

    public PostListBinder(PostListFragment bbsFragment) {
        super(2);
        this.fragment = bbsFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BindingAdapter adapter = (BindingAdapter) obj;
        // isInterface decides the registration route, so exactly one of the two layout providers
        // is used.
        if (BBSModel.class.isInterface()) {
            adapter.addInterfaceType(BBSModel.class, new PostLayoutProvider(2131427476));
        } else {
            adapter.getTypePool().put(BBSModel.class, new PostLayoutProvider2(2131427476));
        }
        // These ids are views that PostItemBinder requires in each row: 2131231263, 2131231223 and
        // 2131231225 are linear layouts, and 2131231158 is an image view. Each gets its own
        // handler.
        int[] ids = {2131231263};
        PostListFragment bbsFragment = this.fragment;
        adapter.onClick(ids, new PostItemLikeHandler(bbsFragment));
        adapter.onClick(new int[]{2131231223}, new PostItemTapHandler(bbsFragment));
        adapter.onClick(new int[]{2131231225}, new PostItemSelectHandler(bbsFragment));
        adapter.onClick(new int[]{2131231158}, new BbsItemMenuClick(bbsFragment));
        adapter.onBind(new PostItemBinder(bbsFragment));
        return Unit.INSTANCE;
    }
}
