package unnamed;

public final class ListsPair extends aior implements aipw {
    public static final ListsPair DEFAULT_INSTANCE = new ListsPair();
    private byte memoizedIsInitialized = 2;
    private int b;
    private PairListsMessage c;
    private PairListsMessage d;
    private EmptyMessage e;

    private ListsPair() {
    }

    static {
        aior.registerDefaultInstance(ListsPair.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // memoized is-initialized state
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // set memoized is-initialized state
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                // build message info
                Object[] data = {"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0002\u0004\u0003\0\0\u0003\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", data);
            case 3:
                // new mutable instance
                return new ListsPair();
            case 4:
                // new builder
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return aior.getParserForClass(ListsPair.class);
            default:
                return null;
        }
    }
}
