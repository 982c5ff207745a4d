/*
 * Holds one ComponentFactory, a ConverterSetU created at class initialization.
 */
package unnamed;

public final class SearchRegistry extends SearchRegistryBase {
    static final ComponentFactory searchFactory = new ConverterSetU();
}
