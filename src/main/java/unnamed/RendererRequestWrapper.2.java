package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RendererRequestWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final RendererRequestWrapper DEFAULT_INSTANCE = new RendererRequestWrapper();

    private int b;
    private LargeRendererRequest c;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(RendererRequestWrapper.class, DEFAULT_INSTANCE);
    }

    private RendererRequestWrapper() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((schema == null) ? 0 : 1);
                return null;
            case 2: {
                Object[] objects = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0001\u0001\0\u0001\ueb11\u1f11\ueb11\u1f11\u0001\0\0\u0001\ueb11\u1f11\u1409\0", objects);
            }
            case 3: return new RendererRequestWrapper();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

}
