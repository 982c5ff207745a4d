package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheKey3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheKey3 defaultInstance = new CacheKey3();
    private int b;
    private ChannelMetadata c;
    private StatusMessage3 d;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheKey3.class, defaultInstance);
    }

    private CacheKey3() {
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
                Object[] fieldInfo = {"b", "c", "d"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\uf3e4\u2e6e\uf3fb\u30fa\u0002\0\0\u0002\uf3e4\u2e6e\u1409\0\uf3fb\u30fa\u1409\u0001", fieldInfo);
            case 3:
                return new CacheKey3();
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
