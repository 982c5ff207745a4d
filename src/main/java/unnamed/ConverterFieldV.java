/*
 * Keeps one VideoMimeTypeConverter in a static field, created at class initialization.
 */
package unnamed;

public final class ConverterFieldV extends VideoMimeTypeConverterBase {
    static final BaseConverter converter = new VideoMimeTypeConverter();
}
