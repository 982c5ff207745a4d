package unnamed;

public final class ListMessage extends aior implements aipw {
    public static final ListMessage DEFAULT_INSTANCE;

    private ListMessage() {}

    public int b;
    public LongValueMessage4 d;
    public aipi c = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                Object[] objects = {"b", "c", TimingMessage2.class, "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", objects);
            case 3:
                return new ListMessage();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ListMessage.class);
            default:
                return null;
        }
    }

    static {
        ListMessage defaultInstance = new ListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(ListMessage.class, defaultInstance);
    }
}
