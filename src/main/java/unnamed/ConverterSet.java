/*
 * Shared converters ElementsErrorLogger applies to error-context, item-details and label-details
 * submessages.
 */
package unnamed;

final class ConverterSet extends BaseConverterSet {
    static final Converter errorContextMapper = new ProtoConverterSwitch(9);
    static final Converter itemDetailsMapper = new ExtensionConverter();
    static final Converter labelDetailsMapper = new ProtoConverterSwitch(8);
}
