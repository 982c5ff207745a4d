/*
 * Holds a NamedConverter and an IntPairConverter in static fields, each created once.
 */
package unnamed;

final class ConverterPairE extends PolicyConverter {
    static final BaseConverter firstConverter = new NamedConverter();
    static final BaseConverter secondConverter = new IntPairConverter();

    public ConverterPairE() {}
}
