/*
 * Keeps one IndexConfigConverter in a static field, created at class initialization.
 */
package unnamed;

final class ConverterSingleF extends ResultConverter2 {
    static final BaseConverter converter = new IndexConfigConverter();

    public ConverterSingleF() {}
}
