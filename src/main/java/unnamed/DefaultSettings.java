package unnamed;

public final class DefaultSettings {
    public static final RangeSettings DEFAULT;

    static {
        // Built once at class load. Each field assignment also sets a bit in start: 2 with step, 4
        // with limit and 1 with end, so start ends as 7.
        LiteMessageBuilder builder = RangeSettings.defaultInstance.createBuilder();
        builder.getClass();

        builder.copyOnWrite();
        RangeSettings message = (RangeSettings) builder.instance;
        message.start |= 2;
        message.step = 1;

        builder.copyOnWrite();
        RangeSettings message2 = (RangeSettings) builder.instance;
        message2.start |= 4;
        message2.limit = 15;

        builder.copyOnWrite();
        RangeSettings message3 = (RangeSettings) builder.instance;
        message3.end = 1;
        message3.start |= 1;

        LiteMessage built = builder.build();
        built.getClass();
        DEFAULT = (RangeSettings) built;
    }
}
