/*
 * Keeps one ConverterFieldP in a static field, created at class initialization.
 */
package unnamed;

public final class ConverterFieldW extends AudioEncodingConverterBase {
    static final BaseConverter converter = new ConverterFieldP();
}
