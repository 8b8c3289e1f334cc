/*
 * Opens a bottom menu of post options for a tapped post and hands the chosen option to a listener
 * bound to this fragment and post.
 */
package app.bbs;

import com.drake.brv.BindingAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.prinelio.teaching.model.BBSModel;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BbsItemMenuClick extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public final PostListFragment fragment;

    public final Unit invoke(BindingAdapter.BindingViewHolder brvClickEvent, Integer i) {
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onClick");
        BBSModel model = (BBSModel) brvClickEvent.getModel();
        // Labels follow the post's current state: index 0 toggles pinning, index 1 toggles
        // essence, index 2 deletes and index 3 cancels, so a pinned post shows "取消置顶" first.
        BottomMenu menu = BottomMenu.show(Arrays.<CharSequence>asList(model.isTop() ? "取消置顶" : "置顶", model.isEssence() ? "取消精华" : "加精华", "删除", "取消"));
        // The styler colours items by these same indexes, so the list order must stay in step with
        // it.
        menu.setMenuItemTextInfoInterceptor(new DialogMenuStyler());
        menu.setOnMenuItemClickListener(new PostOptionSelectListener(fragment, model));
        return Unit.INSTANCE;
    }

    public BbsItemMenuClick(PostListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
