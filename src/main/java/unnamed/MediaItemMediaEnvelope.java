package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaItemMediaEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaItemMediaEnvelope DEFAULT_INSTANCE;
    public int b;
    public MediaItem c;
    private byte memoizedIsInitialized = 2;

    private MediaItemMediaEnvelope() { }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                // the field names are resolved by name from this schema
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\uf27a\u400d\uf27a\u400d\u0001\0\0\u0001\uf27a\u400d\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new MediaItemMediaEnvelope();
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

    static {
        final MediaItemMediaEnvelope mediaEnvelope = new MediaItemMediaEnvelope();
        DEFAULT_INSTANCE = mediaEnvelope;
        GeneratedMessageLite.registerDefaultInstance(MediaItemMediaEnvelope.class, mediaEnvelope);
    }
}
