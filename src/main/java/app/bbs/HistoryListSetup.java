/*
 * Shared two-argument setup for the search history list adapter. It maps plain string items to the
 * history item layout, attaches a click handler to each row's delete button, and installs a shared
 * bind callback for those rows.
 */
package app.bbs;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import com.prinelio.teaching.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HistoryListSetup extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every list it is applied to.
     */
    public static final HistoryListSetup INSTANCE = new HistoryListSetup();

    public HistoryListSetup() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only the first argument, the adapter, is used; the second is ignored.
        BindingAdapter brvSetup = (BindingAdapter) obj;
        // Interface types are registered separately from concrete item types
        if (String.class.isInterface()) {
            brvSetup.addInterfaceType(String.class, new PostLayoutProvider(R.layout.bbs_search_history_item));
        } else {
            brvSetup.getTypePool().put(String.class, new PostLayoutProvider2(R.layout.bbs_search_history_item));
        }
        brvSetup.onClick(new int[]{R.id.ibBbsSearchDelete}, PhotoPreviewClickKt.PhotoPreviewClick(brvSetup));
        brvSetup.onBind(AvatarBinder.INSTANCE);
        return Unit.INSTANCE;
    }
}
