/*
 * Keeps one ConverterFieldR in a static field, created at class initialization.
 */
package unnamed;

public final class ConverterFieldP extends SearchSpecConverter {
    static final BaseConverter converter = new ConverterFieldR();
}
