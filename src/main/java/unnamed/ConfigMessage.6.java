package unnamed;

public final class ConfigMessage extends aior implements aipw {
    public static final ConfigMessage DEFAULT_INSTANCE;

    private ConfigMessage() {}

    public int b;
    public int c;
    public ConfigDetailMessage e;
    public FlagPairMessage f;
    public aipi d = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                Object[] objects = {"b", "c", "d", FlagsMessage8.class, "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u001b\u0003\u1009\u0001\u0004\u1009\u0002", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ConfigMessage.class);
            default:
                return null;
        }
    }

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }
}
