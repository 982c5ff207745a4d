package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageFiveFields extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageFiveFields DEFAULT_INSTANCE = new ProtoMessageFiveFields();
    // Field names are looked up by the message info in dynamicMethod.
    private int b;
    private ItemList c;
    private ItemList d;
    private ProtoMessageOneFieldE e;
    private SimpleMessageG f;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageFiveFields() {
        ByteString protoCertificates = ByteString.EMPTY;
        emptyProtobufList();
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageFiveFields.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.ProtoMessageBase
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // Dispatch on the ordinal of the requested method.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"b", "c", "d", "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0004\u0013\u0004\u0000\u0000\u0004\u0004\u1409\u0002\u0006\u1409\u0004\u0007\u1409\u0005\u0013\u1409\r", objects);
            case 3:
                return new ProtoMessageFiveFields();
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
