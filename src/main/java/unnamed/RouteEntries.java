package unnamed;

public final class RouteEntries extends aior implements aipw {
    public SubMessage b;
    public aipi c;
    public boolean d;
    private int e;
    private SubMessage f;
    private byte memoizedIsInitialized = 2;
    public static final RouteEntries DEFAULT_INSTANCE;

    private RouteEntries() {
        this.c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\u0003\u0001\u1409\u0001\u0002\u041b\u0003\u1409\0\u0004\u1007\u0002", new Object[]{"e", "f", "c", RouteEntry.class, "b", "d"});
            case 3:
                return new RouteEntries();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(RouteEntries.class);
            default:
                return null;
        }
    }

    static {
        RouteEntries defaultInstance = new RouteEntries();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(RouteEntries.class, defaultInstance);
    }
}
