/*
 * Typed string-keyed reads and writes over a backing object of type T, which getBacking exposes.
 */
package app.util;

public interface KeyValueStore<T> {
    boolean getBoolean(String key, boolean defaultValue);
    void putString(String key, String value);
    String getString(String key);
    void putLong(String key, Long value);
    Long getLong(String key);
    Integer getInt(String key);
    boolean contains(String key);
    T getBacking();
}
