package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class UpdateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final UpdateMessage DEFAULT_INSTANCE = new UpdateMessage();

    private UpdateMessage() {
        ByteString object = ByteString.EMPTY;
        // unused
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // The requested operation is selected by its ordinal
        switch (method.ordinal()) {
            case 3:
                return new UpdateMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                var protobufData = new Object[]{
                        "b", "c"
                };
                var info = "\u0001\u0001\0\u0001\u0004\u0004\u0001\0\0\u0001\u0004\u1409\u0002";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, protobufData);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 0:
                return memoizedIsInitialized;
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
        GeneratedMessageLite.registerDefaultInstance(UpdateMessage.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized = 2;
    // Field names are looked up by the message info and must not change
    private int b;
    private Bounds c;
}
