package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CreationArtworkInfo extends GeneratedMessageLite implements
        MessageLiteOrBuilder {

    public ArtworkThumbnail b;
    private int d;
    private byte memoizedIsInitialized = 2;
    public String c = "";
    public static final CreationArtworkInfo DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1409\0\u0002\u1008\u0001",
                        new Object[]{"d", "b", "c"});
            case 3:
                return new CreationArtworkInfo();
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

    private CreationArtworkInfo() {
        ByteString empty = ByteString.EMPTY;
    }

    static {
        CreationArtworkInfo defaultInstance = new CreationArtworkInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreationArtworkInfo.class, defaultInstance);
    }
}
