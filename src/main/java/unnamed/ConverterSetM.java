/*
 * Holds a ConverterPairE and a ConverterPairB in static fields, each created once.
 */
package unnamed;

final class ConverterSetM extends ResultSpecConverter {
    static final BaseConverter firstConverter = new ConverterPairE();
    static final BaseConverter secondConverter = new ConverterPairB();

    public ConverterSetM() {}
}
