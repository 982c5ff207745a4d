package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RendererWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RendererWrapperMessage DEFAULT_INSTANCE = new RendererWrapperMessage();
    private int b;
    private RendererConfigMessage c;
    private LargeRendererRequest d;
    private byte memoizedIsInitialized = 2;

    static {
        registerDefaultInstance(RendererWrapperMessage.class, DEFAULT_INSTANCE);
    }

    private RendererWrapperMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Cases follow the declaration order of MethodToInvoke's constants.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objArr = new Object[] {
                    "b", "c", "d"
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0002\0\u0001\ue2d9\u1a6d\ueb11\u1f11\u0002\0\0\u0002\ue2d9\u1a6d\u1409\0\ueb11\u1f11\u1409\u0001",
                    objArr);
            }
            case 3:
                return new RendererWrapperMessage();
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
