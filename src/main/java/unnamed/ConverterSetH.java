/*
 * Holds a ConverterTripleI and a ConverterPairC in static fields, each created once.
 */
package unnamed;

final class ConverterSetH extends ComplexConverter {
    static final BaseConverter firstConverter = new ConverterTripleI();
    static final BaseConverter secondConverter = new ConverterPairC();

    public ConverterSetH() {}
}
