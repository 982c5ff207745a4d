/*
 * Keeps one ConverterSetM in a static field, created at class initialization.
 */
package unnamed;

final class ConverterSetD extends ItemConverter {
    static final BaseConverter converter = new ConverterSetM();

    public ConverterSetD() {}
}
