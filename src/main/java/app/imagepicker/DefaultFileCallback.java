package app.imagepicker;

import java.util.List;

import core.Unit;

import functionbase.Lambda;

import functions.SelectionCallback;

import intrinsics.Intrinsics;

/**
 * No-op callback. It rejects a null list, and a non-List argument throws ClassCastException.
 */
public final class DefaultFileCallback extends Lambda implements SelectionCallback {

    public static final DefaultFileCallback INSTANCE = new DefaultFileCallback();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        return Unit.INSTANCE;
    }

    public DefaultFileCallback() {
        super(1);
    }
}
