package app.notice;

import androidx.fragment.app.m_2;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.BrvSetup;

import com.prinelio.teaching.model.NoticeModel;

import app.lambdas.Lambda;

import app.functions.Function2;

import app.core.Unit;

/**
 * Registers the notice row layout and the row binder on the list.
 */
public final class NoticeListSetup extends Lambda implements Function2 {
    public final CourseNoticeFragment fragment;

    public NoticeListSetup(CourseNoticeFragment courseNoticeFragment) {
        super(2);
        this.fragment = courseNoticeFragment;
    }

    @Override // app.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        BrvSetup brvSetup = (BrvSetup) obj;
        // Depending on this check, the layout goes in as an interface type or straight into
        // typeLayouts; both branches use the same layout id.
        if (m_2.p(brvSetup, "$this$setup", (RecyclerView) obj2, "it", NoticeModel.class)) {
            brvSetup.addInterfaceType(NoticeModel.class, new LayoutIdProvider(2131427471));
        } else {
            brvSetup.typeLayouts.put(NoticeModel.class, new FallbackLayoutProvider(2131427471));
        }
        brvSetup.onBind(new NoticeViewBinder(this.fragment));
        return Unit.INSTANCE;
    }
}
