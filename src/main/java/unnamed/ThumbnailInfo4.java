package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ThumbnailInfo4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private SubMessage c;
    private OverlayState d;
    private byte memoizedIsInitialized = 2;
    public static final ThumbnailInfo4 DEFAULT_INSTANCE = new ThumbnailInfo4();

    static {
        GeneratedMessageLite.registerDefaultInstance(ThumbnailInfo4.class, DEFAULT_INSTANCE);
    }

    private ThumbnailInfo4() {
        final ByteString defaultCert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ThumbnailInfo4.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0004\u0002\0\0\u0002\u0001\u1409\0\u0004\u1409\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new ThumbnailInfo4();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ThumbnailInfo4.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ThumbnailInfo4.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
