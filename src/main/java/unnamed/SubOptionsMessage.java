package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SubOptionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SubOptionsMessage DEFAULT_INSTANCE;

    private byte memoizedIsInitialized = 2;
    // Field names are bound by name through the message info in dynamicMethod.
    private int b;
    private SubMessage c;

    private SubOptionsMessage() {
        emptyProtobufList();
        ByteString defaultCert = ByteString.EMPTY;
    }

    static {
        SubOptionsMessage defaultInstance = new SubOptionsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SubOptionsMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] names = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", (Object[]) names);
            case 3:
                return new SubOptionsMessage();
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
