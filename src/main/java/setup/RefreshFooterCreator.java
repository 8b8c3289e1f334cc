package setup;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/**
 * Every refresh layout gets a classic footer, built on the context given at startup.
 */
public final class RefreshFooterCreator implements DefaultRefreshFooterCreator {
    private final Context context;

    public RefreshFooterCreator(Context context) {
        this.context = context;
    }

    @Override
    public RefreshFooter createRefreshFooter(Context layoutContext, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
