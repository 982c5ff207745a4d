package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThumbnailEntry extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ThumbnailEntry DEFAULT_INSTANCE = new ThumbnailEntry();
    public int b;
    public ArtworkThumbnail d;
    // Memoized initialization state; 2 until it has been computed.
    private byte maybeByteSize = 2;
    public String c = "";

    static {
        GeneratedMessageLite
                .registerDefaultInstance(ThumbnailEntry.class, DEFAULT_INSTANCE);
    }

    private ThumbnailEntry() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg0, Object arg1, Object arg2) {
        int ordinal = arg0.ordinal();
        byte b = 1;
        switch (ordinal) {
            case 0:
                return Byte.valueOf(maybeByteSize);
            case 1:
                if (arg1 == null) {
                    b = 0;
                }
                maybeByteSize = b;
                return null;
            case 2:
                // Field names and encoded field layout of the message schema.
                Object[] objArr = {
                        "b",
                        "c",
                        "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1008\0\u0002\u1409\u0001", objArr);
            case 3:
                return new ThumbnailEntry();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return
                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
