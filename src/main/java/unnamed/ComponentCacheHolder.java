/*
 * Declares a single accessor that returns a ComponentRegistry to callers.
 */
package unnamed;

public interface ComponentCacheHolder {
    ComponentRegistry getComponentCache();
}
