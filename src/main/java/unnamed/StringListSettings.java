package unnamed;

public final class StringListSettings extends aior implements aipw {
    public static final StringListSettings DEFAULT_INSTANCE;
    public aipi b = aior.emptyProtobufList();
    private int e;
    public FlagSettingsHolder c;
    public aipi d = aior.emptyProtobufList();

    private StringListSettings() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                Object[] objects = {"e", "b", "c", "d"};
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0005\b\u0003\0\u0002\0\u0005\u001a\u0006\u1009\u0003\b\u001a", objects);
            case 3:
                return new StringListSettings();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(StringListSettings.class);
            default:
                return null;
        }
    }

    static {
        StringListSettings defaultInstance = new StringListSettings();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(StringListSettings.class, defaultInstance);
    }
}
