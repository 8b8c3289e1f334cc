package app.message;

import pager.PagerAdapterConfig;

/**
 * Setup callback that checks its receiver is a PagerAdapterConfig and changes nothing.
 */
public final class DefaultSetupAction extends d8.h_2 implements c8.l_2 {
    public static final DefaultSetupAction INSTANCE = new DefaultSetupAction();

    public DefaultSetupAction() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        b6.j_2.f((PagerAdapterConfig) obj, "$this$setup");
        return s7.k_2.a;
    }
}
