/*
 * Holds four ComponentFactory instances created at class initialization, including an
 * EventRegistry2 and an ActionRegistry.
 */
package unnamed;

final class MenuRegistry extends MenuRegistryBase {
    static final ComponentFactory menuFactoryA = new IndexConfigConverter();
    static final ComponentFactory menuFactoryB = new EventRegistry2();
    static final ComponentFactory menuFactoryC = new ActionRegistry();
    static final ComponentFactory menuFactoryD = new ScoringSpecConverter();

    public MenuRegistry() {}
}
