package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheDetail extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheDetail defaultInstance = new CacheDetail();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheDetail.class, defaultInstance);
    }

    private CacheDetail() {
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
                Object[] fieldInfo = {"c", "b", PayloadMessage.class};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0001\0\uefee\u2c79\uefee\u2c79\u0001\0\0\u0001\uefee\u2c79\u043c\0", fieldInfo);
            case 3:
                return new CacheDetail();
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
