package inject;

/**
 * The scope a Provider.Factory is asked for.
 */
public interface Scope {
}
