/*
 * Holds a TimestampConverter and a ConfigRegistry in static fields, each created once.
 */
package unnamed;

final class ConverterPairK extends PropertyConverter {
    static final BaseConverter firstConverter = new TimestampConverter();
    static final BaseConverter secondConverter = new ConfigRegistry();

    public ConverterPairK() {}
}
