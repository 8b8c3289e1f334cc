package app.imagerequest;

/**
 * A component that outputs log messages.
 */
public interface Logger {

    /**
     * Lowest priority the logger accepts. Callers compare against it before calling log.
     */
    int getLevel();

    void log(String tag, int level, String message, Throwable throwable);

}
