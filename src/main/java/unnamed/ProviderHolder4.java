/*
 * Exposes a single accessor that returns a Provider5.
 */
package unnamed;

public interface ProviderHolder4 {
    Provider5 getProvider();
}
