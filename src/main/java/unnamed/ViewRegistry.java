/*
 * Holds one ComponentFactory, an IndexConfigConverter created at class initialization.
 */
package unnamed;

final class ViewRegistry extends ViewRegistryBase {
    static final ComponentFactory viewFactory = new IndexConfigConverter();

    public ViewRegistry() {}
}
