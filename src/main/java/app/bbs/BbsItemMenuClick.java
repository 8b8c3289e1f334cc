package app.bbs;

import com.prinelio.teaching.model.BBSModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BbsItemMenuClick extends Lambda implements Function2<q2.e_2.a_2, Integer, Unit> {
    public final BbsFragment fragment;

    public final Unit invoke(q2.e_2.a_2 brvClickEvent, Integer i) {
        Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onClick");
        BBSModel model = (BBSModel) brvClickEvent.C();
        // Four rows in fixed order: pin or unpin, add or remove essence, delete, cancel.
        // DialogMenuStyler colors them by this index.
        h6.i_2 menu = h6.i_2.J(androidx.appcompat.widget.k_2.o0(new String[]{model.isTop() ? "取消置顶" : "置顶", model.isEssence() ? "取消精华" : "加精华", "删除", "取消"}));
        menu.J = new DialogMenuStyler();
        menu.I = new PostOptionSelectListener(fragment, model);
        return Unit.INSTANCE;
    }

    public BbsItemMenuClick(BbsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
