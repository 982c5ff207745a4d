/*
 * Holds a ConverterFieldV and a ConverterSingleS in static fields, each created once.
 */
package unnamed;

public final class ConverterSetT extends VideoEncodingConverterBase {
    static final BaseConverter firstConverter = new ConverterFieldV();
    static final BaseConverter secondConverter = new ConverterSingleS();
}
