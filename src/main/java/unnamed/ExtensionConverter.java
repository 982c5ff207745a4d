package unnamed;

/**
 * Holds one shared ClipConfigConverter; the constructor adds no setup of its own.
 */
final class ExtensionConverter extends BaseConverter {
    static final Converter CONVERTER = new ClipConfigConverter();

    public ExtensionConverter() {}
}
