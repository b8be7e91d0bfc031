/*
 * One static integer, zero until some screen assigns it.
 */
package config;

/** Storage settings read by the text screens. */
public class StorageConfig {
    public static int folderMode;
}
