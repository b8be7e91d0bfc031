/*
 * Static helper that starts a StringBuilder from the given text, ready for LogHelper.logWithCode
 * to append a code to.
 */
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
