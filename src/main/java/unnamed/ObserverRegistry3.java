/*
 * Holds three ComponentFactory instances created at class initialization; PrefRegistry and
 * ThemeRegistry are themselves registries.
 */
package unnamed;

final class ObserverRegistry3 extends ObserverRegistry3Base {
    static final ComponentFactory observerFactory = new ConverterSetL();
    static final ComponentFactory listenerFactory = new PrefRegistry();
    static final ComponentFactory callbackFactory = new ThemeRegistry();

    public ObserverRegistry3() {}
}
