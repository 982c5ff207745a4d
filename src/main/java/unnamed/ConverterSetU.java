/*
 * Holds a ConverterFieldV and ConverterSingleS in static fields, created once.
 */
package unnamed;

public final class ConverterSetU extends VideoTrackConverterBase {
    static final BaseConverter firstConverter = new ConverterFieldV();
    static final BaseConverter secondConverter = new ConverterSingleS();
}
