/*
 * A class with no fields or methods of its own.
 */
package base;

public class BaseGlobals {
}
