package unnamed;

public final class CacheWrapper extends aior implements aipw {
    public static final CacheWrapper defaultInstance = new CacheWrapper();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        aior.registerDefaultInstance(CacheWrapper.class, defaultInstance);
    }

    private CacheWrapper() {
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
                Object[] fieldInfo = {"c", "b", CacheRecord.class};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0001\0\uf9c5\u38e7\uf9c5\u38e7\u0001\0\0\u0001\uf9c5\u38e7\u043c\0", fieldInfo);
            case 3:
                return new CacheWrapper();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(CacheWrapper.class);
            default:
                return null;
        }
    }
}
