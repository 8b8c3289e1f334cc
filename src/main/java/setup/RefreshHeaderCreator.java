package setup;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * Every refresh layout gets a classic header, built on the context given at startup.
 */
public final class RefreshHeaderCreator implements DefaultRefreshHeaderCreator {
    private final Context context;

    public RefreshHeaderCreator(Context context) {
        this.context = context;
    }

    @Override
    public RefreshHeader createRefreshHeader(Context layoutContext, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }
}
