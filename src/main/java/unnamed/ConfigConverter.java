/*
 * Holds one shared converter, a ProtoConverterSwitch created with argument 7.
 */
package unnamed;

final class ConfigConverter extends BaseConverter2 {
    static final Converter CONVERTER = new ProtoConverterSwitch(7);

    public ConfigConverter() {}
}
