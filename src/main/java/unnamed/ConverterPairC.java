/*
 * Holds a ConverterSetD and a ConverterPairB in static fields, each created once.
 */
package unnamed;

final class ConverterPairC extends ConfigConverter {
    static final BaseConverter firstConverter = new ConverterSetD();
    static final BaseConverter secondConverter = new ConverterPairB();

    public ConverterPairC() {}
}
