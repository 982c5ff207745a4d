package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheValue defaultInstance = new CacheValue();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheValue.class, defaultInstance);
    }

    private CacheValue() {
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
                Object[] fieldInfo = {"c", "b", CacheGroup.class};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0001\0\ueeb9\u38c9\ueeb9\u38c9\u0001\0\0\u0001\ueeb9\u38c9\u043c\0", fieldInfo);
            case 3:
                return new CacheValue();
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
