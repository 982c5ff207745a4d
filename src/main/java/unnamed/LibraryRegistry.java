/*
 * Holds one ComponentFactory, a ConverterSetT created at class initialization.
 */
package unnamed;

public final class LibraryRegistry extends LibraryRegistryBase {
    static final ComponentFactory libraryFactory = new ConverterSetT();
}
