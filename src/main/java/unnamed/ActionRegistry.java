/*
 * Holds two ComponentFactory instances, an ActionConverter and an IndexConfigConverter, created at
 * class initialization.
 */
package unnamed;

final class ActionRegistry extends ActionRegistryBase {
    static final ComponentFactory actionFactoryA = new ActionConverter();
    static final ComponentFactory actionFactoryB = new IndexConfigConverter();

    public ActionRegistry() {}
}
