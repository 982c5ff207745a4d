/*
 * Keeps one IntValueConverter in a static field, created at class initialization.
 */
package unnamed;

final class ConverterSingleG extends ListValueConverter {
    static final BaseConverter converter = new IntValueConverter();

    public ConverterSingleG() {}
}
