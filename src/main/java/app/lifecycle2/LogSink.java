/*
 * Logging target that takes a level and a message, with a second method that also carries a
 * throwable.
 */
package app.lifecycle2;

import java.util.logging.Level;

public interface LogSink {
    void logMessage(Level level, String message);

    void logWithThrowable(Level level, String message, Throwable throwable);
}
