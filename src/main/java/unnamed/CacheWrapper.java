package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheWrapper defaultInstance = new CacheWrapper();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheWrapper.class, defaultInstance);
    }

    private CacheWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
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
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
