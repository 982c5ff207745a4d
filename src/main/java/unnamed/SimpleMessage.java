package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SimpleMessage extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final SimpleMessage DEFAULT_INSTANCE;
    // Field names are matched by name against the message info below.
    public int b;
    public String c;
    public com.google.protobuf.Timestamp d;

    static {
        SimpleMessage defaultInstance = new SimpleMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SimpleMessage.class, defaultInstance);
    }

    private SimpleMessage() {
        c = "";
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default:
            {
                return null;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"b", "c", "d"};
                String info =
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1208\0\u0002\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new SimpleMessage();
            }
            case 4: {
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
