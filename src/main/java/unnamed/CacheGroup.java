package unnamed;

public final class CacheGroup extends aior implements aipw {
    public static final CacheGroup defaultInstance = new CacheGroup();
    private byte memoizedIsInitialized = 2;
    public aipi b = emptyProtobufList();

    static {
        aior.registerDefaultInstance(CacheGroup.class, defaultInstance);
    }

    private CacheGroup() {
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
                Object[] fieldInfo = {"b", CacheWrapper.class};
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", fieldInfo);
            case 3:
                return new CacheGroup();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(CacheGroup.class);
            default:
                return null;
        }
    }
}
