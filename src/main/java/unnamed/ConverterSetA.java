/*
 * Keeps one ConverterSetH in a static field, created at class initialization.
 */
package unnamed;

final class ConverterSetA extends OptionsConverter {
    static final BaseConverter converter = new ConverterSetH();

    public ConverterSetA() {}
}
