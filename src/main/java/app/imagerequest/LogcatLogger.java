/*
 * Writes messages and stack traces to logcat at the given priority; it does not filter by its own
 * level, which callers read through getLevel.
 */
package app.imagerequest;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

import intrinsics.Intrinsics;

/**
 * A logger that outputs to logcat.
 */
public final class LogcatLogger implements Logger {

    public int level;

    public LogcatLogger(int level, int mask) {
        // Mask bit 1 defaults the level to Log.DEBUG (3); levels outside Log.VERBOSE (2) through 7
        // throw, so 8 is rejected.
        if ((mask & 1) != 0) {
            level = Log.DEBUG;
        }
        this.level = level;
        boolean valid = true;
        if (!(Log.VERBOSE <= level && level < 8)) {
            valid = false;
        }
        if (!valid) {
            throw new IllegalArgumentException(Intrinsics.concat("Invalid log level: ", level).toString());
        }
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void log(String tag, int priority, String message, Throwable throwable) {
        if (message != null) {
            Log.println(priority, tag, message);
        }
        if (throwable != null) {
            final StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            // The stack trace goes out as its own entry after the message.
            Log.println(priority, tag, stringWriter.toString());
        }
    }
}
