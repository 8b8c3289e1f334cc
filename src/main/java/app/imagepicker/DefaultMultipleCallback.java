package app.imagepicker;

import java.util.List;

import core.Unit;

import functionbase.Lambda;

import functions.SelectionCallback;

import intrinsics.Intrinsics;

/**
 * No-op callback. It rejects a null list, and a non-List argument throws ClassCastException.
 */
public final class DefaultMultipleCallback extends Lambda implements SelectionCallback {

    public static final DefaultMultipleCallback INSTANCE = new DefaultMultipleCallback();

    @Override
    public Object invoke(Object list) {
        Intrinsics.checkNotNullParameter((List) list, "it");
        return Unit.INSTANCE;
    }

    public DefaultMultipleCallback() {
        super(1);
    }
}
