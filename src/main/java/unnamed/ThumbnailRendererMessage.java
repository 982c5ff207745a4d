package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThumbnailRendererMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailRendererMessage DEFAULT_INSTANCE = new ThumbnailRendererMessage();
    private int b;
    private RendererProto c;
    private byte memoizedIsInitialized = 2;

    static {
        registerDefaultInstance(ThumbnailRendererMessage.class, DEFAULT_INSTANCE);
    }

    private ThumbnailRendererMessage() {}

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
                    "b", "c"
                };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0001\0\u0001\ueaf2\u2166\ueaf2\u2166\u0001\0\0\u0001\ueaf2\u2166\u1409\0",
                    objArr);
            }
            case 3:
                return new ThumbnailRendererMessage();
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
