/*
 * Holds three converters in static fields, a ConverterSetA, a StringRegistry and a
 * FlagsMessageConverter, each created once at class initialization.
 */
package unnamed;

final class ConverterTripleJ extends DocumentConverter {
    static final BaseConverter firstConverter = new ConverterSetA();
    static final BaseConverter secondConverter = new StringRegistry();
    static final BaseConverter thirdConverter = new FlagsMessageConverter();

    public ConverterTripleJ() {}
}
