package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntNameMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringIntNameMessage DEFAULT_INSTANCE;
    // Field names are looked up through the message info string.
    private int c;
    public String b = "";

    static {
        StringIntNameMessage nameMessage = new StringIntNameMessage();
        DEFAULT_INSTANCE = nameMessage;
        GeneratedMessageLite.registerDefaultInstance(StringIntNameMessage.class, nameMessage);
    }

    private StringIntNameMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"c", "b"});
            case 3:
                return new StringIntNameMessage();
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
