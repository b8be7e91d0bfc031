/*
 * Declares no methods; CryptoHelper implements it, so it only marks a type.
 */
package app.util;

public interface Marker {
}
