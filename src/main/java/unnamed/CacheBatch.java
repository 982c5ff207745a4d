package unnamed;

public final class CacheBatch extends aior implements aipw {
    public static final CacheBatch defaultInstance = new CacheBatch();
    public aipi b = emptyProtobufList();
    public aipi c = emptyProtobufList();
    public aipi d = emptyProtobufList();
    public aipi e = emptyProtobufList();

    static {
        aior.registerDefaultInstance(CacheBatch.class, defaultInstance);
    }

    private CacheBatch() {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 2:
                Object[] fieldInfo = {"b", "c", "d", "e"};
                return newMessageInfo(defaultInstance, "\u0001\u0004\0\0\u0001\u0004\u0004\0\u0004\0\u0001\u001a\u0002\u001a\u0003\u001a\u0004\u001a", fieldInfo);
            case 3:
                return new CacheBatch();
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(CacheBatch.class);
            default:
                return null;
        }
    }
}
