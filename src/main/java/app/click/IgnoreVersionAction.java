/*
 * Zero-argument function that forwards each invoke to the callback given at construction, then
 * returns Unit.INSTANCE and discards the callback's result.
 */
package app.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IgnoreVersionAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $onIgnoreVersion;

    public IgnoreVersionAction(
            Function0<Unit> onIgnoreVersion
    ) {
        super(0);
        $onIgnoreVersion = onIgnoreVersion;
    }

    @Override
    public Unit invoke() {
        $onIgnoreVersion.invoke();
        return Unit.INSTANCE;
    }
}
