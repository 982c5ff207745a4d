package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheBlock extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheBlock defaultInstance = new CacheBlock();
    private int b;
    private Endpoint3 c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheBlock.class, defaultInstance);
    }

    private CacheBlock() {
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
                Object[] fieldInfo = {"b", "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\ue7f5\u178e\ue7f5\u178e\u0001\0\0\u0001\ue7f5\u178e\u1409\0", fieldInfo);
            case 3:
                return new CacheBlock();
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
