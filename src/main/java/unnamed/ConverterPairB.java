/*
 * Holds a FlagConverter and a SettingConverter in static fields, each created once.
 */
package unnamed;

final class ConverterPairB extends SequenceConverter {
    static final BaseConverter firstConverter = new FlagConverter();
    static final BaseConverter secondConverter = new SettingConverter();

    public ConverterPairB() {}
}
