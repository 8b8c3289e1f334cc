/*
 * Shared no-op selection callback that rejects a null set and otherwise ignores it, returning
 * Unit; it holds no state, so the single INSTANCE can be reused.
 */
package app.chapter.ui;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IgnoreSelectionHandler extends Lambda implements Function1 {
    public static final IgnoreSelectionHandler INSTANCE = new IgnoreSelectionHandler();

    public IgnoreSelectionHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Set) obj, "data");
        return Unit.INSTANCE;
    }
}
