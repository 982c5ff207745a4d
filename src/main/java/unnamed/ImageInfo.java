package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImageInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ImageInfo DEFAULT_INSTANCE;
    public int b;
    public CommonMessage c;
    public ArtworkThumbnail d;
    public CommandProto e;
    private byte memoizedIsInitialized = 2;

    static {
        ImageInfo defaultInstance = new ImageInfo();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ImageInfo.class, defaultInstance);
    }

    private ImageInfo() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (arg != null ? 1 : (byte) 0);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1409\u0003", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new ImageInfo();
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
