package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackRequest DEFAULT_INSTANCE;
    static {
        PlaybackRequest defaultInstance = new PlaybackRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PlaybackRequest.class, defaultInstance);
    }

    public HeaderMessage b;
    public Internal.ProtobufList c;
    private PlaybackDetails f;
    public Internal.ProtobufList d;
    private int e;
    private byte memoizedIsInitialized;

    private PlaybackRequest() {
        this.memoizedIsInitialized = 2;
        this.c = emptyProtobufList();
        ByteString ignored = ByteString.EMPTY;
        this.d = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                var fields = new Object[]{"e", "b", "c", CountEnabledRecord.class, "d", CommandProto.class, "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0309\u0004\0\u0002\u0004\u0001\u1409\0\u0004\u041b\u0005\u041b\u0309\u1409\u0001", fields);
            case 3:
                return new PlaybackRequest();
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
