/*
 * Holds three converters in static fields, a TimestampConverter, an IndexConfigConverter and a
 * ConfigRegistry, each created once at class initialization.
 */
package unnamed;

final class ConverterTripleI extends ExtendedConverter {
    static final BaseConverter firstConverter = new TimestampConverter();
    static final BaseConverter secondConverter = new IndexConfigConverter();
    static final BaseConverter thirdConverter = new ConfigRegistry();

    public ConverterTripleI() {}
}
