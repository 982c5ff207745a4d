/*
 * Keeps one BitrateModeConverter in a static field, created at class initialization.
 */
package unnamed;

public final class ConverterSingleS extends BitrateModeConverterBase {
    static final BaseConverter converter = new BitrateModeConverter();
}
