/*
 * Declares a single method that supplies an ElementStore to callers.
 */
package unnamed;

public interface StoreProvider {
    ElementStore getStore();
}
