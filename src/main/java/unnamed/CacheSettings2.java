package unnamed;

public final class CacheSettings2 extends aior implements aipw {
    public static final CacheSettings2 defaultInstance = new CacheSettings2();
    private int b;
    private ItemList c;
    private CacheBlock d;
    private byte memoizedIsInitialized = 2;

    static {
        aior.registerDefaultInstance(CacheSettings2.class, defaultInstance);
    }

    private CacheSettings2() {
        emptyProtobufList();
        ainn byteString = ainn.d;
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
                Object[] fieldInfo = {"b", "c", "d"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0001\u0005\u0002\0\0\u0002\u0001\u1409\0\u0005\u1409\u0001", fieldInfo);
            case 3:
                return new CacheSettings2();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(CacheSettings2.class);
            default:
                return null;
        }
    }
}
