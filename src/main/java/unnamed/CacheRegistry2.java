/*
 * Holds one ComponentFactory, an IndexRegistry created at class initialization.
 */
package unnamed;

public final class CacheRegistry2 extends CacheRegistry2Base {
    static final ComponentFactory cacheFactory = new IndexRegistry();
}
