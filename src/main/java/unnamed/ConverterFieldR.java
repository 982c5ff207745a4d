/*
 * Keeps one AudioMimeTypeConverter in a static field, created at class initialization.
 */
package unnamed;

public final class ConverterFieldR extends AudioMimeTypeConverterBase {
    static final BaseConverter converter = new AudioMimeTypeConverter();
}
