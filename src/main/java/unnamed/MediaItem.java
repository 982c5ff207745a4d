package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaItem DEFAULT_INSTANCE;
    public int b;
    public MediaSource d;
    public MediaMetadata e;
    public CommonPayload f;
    public long g;
    public MediaOptionsMessage h;
    public CommonPayload i;
    public CommonAttachment j;
    private byte memoizedIsInitialized = 2;
    public String c = "";

    private MediaItem() {
        final ByteString defaultCert = ByteString.EMPTY;
    }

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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\b\b\0\0\u0006\u0001\u1008\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1002\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007", new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j"});
            case 3:
                return new MediaItem();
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
        final MediaItem mediaItem = new MediaItem();
        DEFAULT_INSTANCE = mediaItem;
        GeneratedMessageLite.registerDefaultInstance(MediaItem.class, mediaItem);
    }
}
