package unnamed;

public final class ListWrapperMessage extends aior implements aipw {
    public static final ListWrapperMessage DEFAULT_INSTANCE = new ListWrapperMessage(0);
    public int b;
    public EmptyListMessage c;

    static {
        aior.registerDefaultInstance(ListWrapperMessage.class, DEFAULT_INSTANCE);
    }

    private ListWrapperMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 2:
                Object[] objArr = {"b", "c"};
                return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1009\u0001", objArr);
            case 3:
                return new ListWrapperMessage(0);
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(ListWrapperMessage.class);
            default:
                return null;
        }
    }

    public ListWrapperMessage(int i) {
    }
}
