/*
 * Declares a single accessor that returns a DelegateRegistry to callers.
 */
package unnamed;

public interface DelegateRegistryHolder {
    DelegateRegistry getDelegateRegistry();
}
