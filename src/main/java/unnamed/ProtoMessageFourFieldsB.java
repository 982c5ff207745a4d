package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageFourFieldsB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageFourFieldsB DEFAULT_INSTANCE = new ProtoMessageFourFieldsB();
    // Field names are looked up by the message info in dynamicMethod.
    private int b;
    private ItemList c;
    private SimpleMessageD d;
    private SimpleMessageD e;
    private ProtoMessageFourFields f;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageFourFieldsB() {
        ByteString protoCertificates = ByteString.EMPTY;
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageFourFieldsB.class, DEFAULT_INSTANCE);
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0004\t\u0004\u0000\u0000\u0004\u0004\u1409\u0003\u0007\u1409\u0005\b\u1409\u0006\t\u1409\u0007", objects);
            case 3:
                return new ProtoMessageFourFieldsB();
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
