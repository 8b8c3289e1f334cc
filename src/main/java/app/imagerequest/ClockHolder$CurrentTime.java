/*
 * Shared function reference to System.currentTimeMillis; each invoke returns the current
 * wall-clock time in milliseconds, boxed as a Long.
 */
package app.imagerequest;

import functionbase.FunctionReference;

import functions.Function0;

public final class ClockHolder$CurrentTime extends FunctionReference implements Function0 {

    public static final ClockHolder$CurrentTime INSTANCE = new ClockHolder$CurrentTime();

    public ClockHolder$CurrentTime() {
        super(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
