package unnamed;

public final class EventHolder extends aior implements aipw {
    public static final EventHolder DEFAULT_INSTANCE = new EventHolder();

    // Field 1: repeated EventValue
    public aipi b = emptyProtobufList();

    static {
        aior.registerDefaultInstance(EventHolder.class, DEFAULT_INSTANCE);
    }

    private EventHolder() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[]{ "b", EventValue.class };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", params);
            }
            case 3: return new EventHolder();
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 6: return aior.getParserForClass(EventHolder.class);
            default: return null;
        }
    }
}
