package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LargeRendererRequestRequestWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LargeRendererRequestRequestWrapper DEFAULT_INSTANCE = new LargeRendererRequestRequestWrapper();
    static {
        GeneratedMessageLite.registerDefaultInstance(LargeRendererRequestRequestWrapper.class, DEFAULT_INSTANCE);
    }


    private byte memoizedIsInitialized = 2;
    // Field names are looked up by name from the message info.
    public int b;
    public LargeRendererRequest c;

    private LargeRendererRequestRequestWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\ueb11\u1f11\ueb11\u1f11\u0001\0\0\u0001\ueb11\u1f11\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new LargeRendererRequestRequestWrapper();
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
