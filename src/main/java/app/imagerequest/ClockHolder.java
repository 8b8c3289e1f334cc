/*
 * Holds the replaceable clock, which defaults to System.currentTimeMillis.
 */
package app.imagerequest;

import functions.Function0;

public final class ClockHolder {

    public static final ClockHolder Companion = null;

    public static Function0<Long> clock = ClockHolder$CurrentTime.INSTANCE;
}
