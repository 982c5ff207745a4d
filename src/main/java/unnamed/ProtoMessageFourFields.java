package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageFourFields extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoMessageFourFields DEFAULT_INSTANCE = new ProtoMessageFourFields();
    // Field names are looked up by the message info in dynamicMethod.
    private int b;
    private SimpleMessageA c;
    private ConversationSnapshot d;
    private SimpleMessageB e;
    private SimpleMessageC f;
    private byte memoizedIsInitialized = 2;

    private ProtoMessageFourFields() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageFourFields.class, DEFAULT_INSTANCE);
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
                Object[] objects = {"b", "d", "f", "e", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\uef41\u1838\ue974\u28b5\u0004\u0000\u0000\u0004\uef41\u1838\u1409\u0001\uffbe\u2036\u1409\u0003\ued6a\u25bb\u1409\u0002\ue974\u28b5\u1409\u0000", objects);
            case 3:
                return new ProtoMessageFourFields();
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
