package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageWithValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private MessageWithValue() {
    }

    public static final MessageWithValue DEFAULT_INSTANCE;
    private int c;
    public String b = "";

    static {
        MessageWithValue defaultInstance = new MessageWithValue();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(MessageWithValue.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] fieldNames = {"c", "b"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1008\u0001",
                        fieldNames);
            }
            case 3: {
                return new MessageWithValue();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
