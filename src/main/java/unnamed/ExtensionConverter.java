package unnamed;

/**
 * Holds one shared ConfigConverter; the constructor adds no setup of its own.
 */
final class ExtensionConverter extends BaseConverter {
    static final Converter CONVERTER = new ConfigConverter();

    public ExtensionConverter() {}
}
