/*
 * Keeps one MenuRegistry in a static field, created at class initialization.
 */
package unnamed;

final class ConverterSingleN extends QueryConverter {
    static final BaseConverter converter = new MenuRegistry();

    public ConverterSingleN() {}
}
