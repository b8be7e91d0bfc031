/*
 * Only the nested Factory declares a method; Provider itself has none.
 */
package inject;

/**
 * Hands out values; a Factory picks the provider for a scope.
 */
public interface Provider {
    interface Factory {
        Provider getProvider(Scope scope);
    }
}
