/*
 * Appends to the caller's builder in place, so that builder keeps the added text afterwards.
 */
package app.util;

public class PathUtils {
    // Appends the separator and the relative path to the root held in the builder.
    public static String join(StringBuilder root, String separator, String path) {
        return root.append(separator).append(path).toString();
    }
}
