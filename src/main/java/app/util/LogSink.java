/*
 * Accepts log text alone, or with a level and a throwable.
 */
package app.util;

public interface LogSink {
    void logMessage(String message);

    void logWithThrowable(int logLevel, String message, Throwable throwable);
}
