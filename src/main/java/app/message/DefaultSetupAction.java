/*
 * Configuration callback for a PagerAdapterConfig that changes nothing. The shared stateless
 * INSTANCE only casts its argument, throws if it is null, and returns Unit, leaving the config as
 * it was.
 */
package app.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.pager.PagerAdapterConfig;

public final class DefaultSetupAction extends Lambda implements Function1 {
    public static final DefaultSetupAction INSTANCE = new DefaultSetupAction();

    public DefaultSetupAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PagerAdapterConfig) obj, "$this$setup");
        return Unit.INSTANCE;
    }
}
