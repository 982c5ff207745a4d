package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ThumbnailBundleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ThumbnailBundleMessage DEFAULT_INSTANCE = new ThumbnailBundleMessage();

    private ThumbnailBundleMessage() {
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
        // unused
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // The requested operation is selected by its ordinal
        switch (method.ordinal()) {
            case 3:
                return new ThumbnailBundleMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                var protobufData = new Object[]{
                        "b", "c", "d", "e", "f"
                };
                var info = "\u0001\u0004\0\u0001\u0001\u0006\u0004\0\0\u0004\u0001\u1409\0\u0003\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, protobufData);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                boolean bool = arg1 != null;
                this.memoizedIsInitialized = (byte) (bool ? 1 : 0);
                return null;
            default:
                break;
        }
        return null;
    }

    static{
        GeneratedMessageLite.registerDefaultInstance(ThumbnailBundleMessage.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized = 2;
    // Field names are looked up by the message info and must not change
    private int b;
    private ItemList c;
    private CommandProto d;
    private Bounds e;
    private Bounds f;
}
