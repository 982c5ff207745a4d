package unnamed;

public final class EventList extends aior implements aipw {

    public static final EventList DEFAULT_INSTANCE = new EventList();

    // Field 1: repeated Record
    public aipi b = emptyProtobufList();

    static {
        aior.registerDefaultInstance(EventList.class, DEFAULT_INSTANCE);
    }

    private EventList() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[]{ "b", Record.class };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", params);
            }
            case 3: return new EventList();
            case 4: return new aioj(DEFAULT_INSTANCE);
            case 6: return aior.getParserForClass(EventList.class);
            default: return null;
        }
    }
}
