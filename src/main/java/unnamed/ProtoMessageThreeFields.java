package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageThreeFields extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageThreeFields DEFAULT_INSTANCE = new ProtoMessageThreeFields();
    // Field names are looked up by the message info in dynamicMethod.
    private int b;
    private ItemList c;
    private ItemList d;
    private CommandProto e;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageThreeFields() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString protoCertificates = ByteString.EMPTY;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageThreeFields.class, DEFAULT_INSTANCE);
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
                Object[] objects = {"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0003\n\u0003\u0000\u0000\u0003\u0003\u1409\u0000\u0004\u1409\u0001\n\u1409\u0006", objects);
            case 3:
                return new ProtoMessageThreeFields();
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
