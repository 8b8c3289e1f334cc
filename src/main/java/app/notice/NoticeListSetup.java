/*
 * Configures the notice list adapter: it registers the notice item layout for NoticeModel and
 * installs NoticeViewBinder to fill each row.
 */
package app.notice;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.model.NoticeModel;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoticeListSetup extends Lambda implements Function2 {
    public final CourseNoticeFragment fragment;

    public NoticeListSetup(CourseNoticeFragment courseNoticeFragment) {
        super(2);
        this.fragment = courseNoticeFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BindingAdapter brvSetup = (BindingAdapter) obj;
        Intrinsics.checkNotNullParameter(brvSetup, "$this$setup");
        // The RecyclerView argument is only null-checked; anything else fails the cast.
        Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
        // Depending on this check, the layout goes in as an interface type or straight into
        // typePool; both branches use the same layout id.
        if (Modifier.isInterface(NoticeModel.class.getModifiers())) {
            brvSetup.addInterfaceType(NoticeModel.class, new LayoutIdProvider(2131427471));
        } else {
            brvSetup.getTypePool().put(NoticeModel.class, new FallbackLayoutProvider(2131427471));
        }
        // onBind runs for each bound row and hands the holder to NoticeViewBinder, which needs the
        // fragment for click handling and resources.
        brvSetup.onBind(new NoticeViewBinder(this.fragment));
        return Unit.INSTANCE;
    }
}
