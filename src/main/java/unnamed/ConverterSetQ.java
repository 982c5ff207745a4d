/*
 * Holds a ConverterFieldR and a ConverterFieldO in static fields, created once.
 */
package unnamed;

public final class ConverterSetQ extends SetConverter {
    static final BaseConverter firstConverter = new ConverterFieldR();
    static final BaseConverter secondConverter = new ConverterFieldO();
}
