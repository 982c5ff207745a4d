package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageOneField extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageOneField DEFAULT_INSTANCE = new ProtoMessageOneField();
    // Field names are looked up by the message info in dynamicMethod.
    private int b;
    private CommandProto c;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageOneField() {
        ByteString protoCertificates = ByteString.EMPTY;
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageOneField.class, DEFAULT_INSTANCE);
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
                Object[] objects = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u0004\u1409\u0003", objects);
            case 3:
                return new ProtoMessageOneField();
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
