/*
 * Holds three converters in static fields, a ConverterPairK, a ConverterSingleF and a
 * ConverterTripleJ, each created once at class initialization.
 */
package unnamed;

final class ConverterSetL extends SchemaEntryConverter {
    static final BaseConverter firstConverter = new ConverterPairK();
    static final BaseConverter secondConverter = new ConverterSingleF();
    static final BaseConverter thirdConverter = new ConverterTripleJ();

    public ConverterSetL() {}
}
