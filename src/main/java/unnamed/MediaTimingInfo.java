package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class MediaTimingInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private byte memoizedIsInitialized = 2;
    public int b;
    public SubMessage c;
    public static final MediaTimingInfo DEFAULT_INSTANCE = new MediaTimingInfo();
    public CommandProto d;

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaTimingInfo.class, DEFAULT_INSTANCE);
    }

    private MediaTimingInfo() {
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
                return GeneratedMessageLite.newMessageInfo(MediaTimingInfo.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0005\u0002\0\0\u0002\u0001\u1409\0\u0005\u1409\u0002", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new MediaTimingInfo();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MediaTimingInfo.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MediaTimingInfo.DEFAULT_INSTANCE;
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
