package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class MediaSlotMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MediaSlotMessage DEFAULT_INSTANCE = new MediaSlotMessage();

    private MediaSlotMessage() {
        ByteString cert = ByteString.EMPTY;
        // unused cert
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // The requested operation is selected by its ordinal
        switch (method.ordinal()) {
            case 3:
                return new MediaSlotMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                var protobufData = new Object[]{
                        "b", "e", "d", "g", "f", "c"
                };
                var info = "\u0001\u0005\0\u0001\u0002\t\u0005\0\0\u0005\u0002\u1409\u0004\u0003\u1409\u0001\u0004\u1409\b\u0006\u1409\u0007\t\u1409\0";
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
        GeneratedMessageLite.registerDefaultInstance(MediaSlotMessage.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized = 2;
    // Field names are looked up by the message info and must not change
    private int b;
    private ProtoMessageOneFieldB c;
    private ItemList d;
    private ItemList e;
    private ItemList f;
    private CommandProto g;
}
