package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheEntry7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheEntry7 DEFAULT_INSTANCE;

    static {
        CacheEntry7 defaultInstance = new CacheEntry7(0);
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(CacheEntry7.class, defaultInstance);
    }

    // Field names are looked up by name through the message info below.
    public int contentLength;
    public int version;
    public long lastAccessMs;
    public long createdMs;
    public long expiresMs;
    public long segmentOffset;
    public long segmentSize;
    public int flags;

    private CacheEntry7() {
    }

    public CacheEntry7(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0002\b\u0007\0\0\0\u0002\u1004\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1002\u0006\b\u1004\u0007", new Object[]{"contentLength", "version", "lastAccessMs", "createdMs", "expiresMs", "segmentOffset", "segmentSize", "flags"});
            case 3:
                return new CacheEntry7(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
