package app.chapter.ui;

import java.util.Set;

import checks.Intrinsics;

import functions.SelectionCallback;

import lambdas.Lambda;

import core.Unit;

/**
 * Shared no-op selection callback; it only requires the set to be non-null and returns Unit.
 */
public final class IgnoreSelectionHandler extends Lambda implements SelectionCallback {
    public static final IgnoreSelectionHandler INSTANCE = new IgnoreSelectionHandler();

    public IgnoreSelectionHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.f((Set) obj, "data");
        return Unit.INSTANCE;
    }
}
