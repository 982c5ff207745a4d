package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageHolderB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;
    public int d;
    public static final MessageHolderB DEFAULT_INSTANCE;

    private MessageHolderB() {
    }

    public MessageHolderB(int unused) {
    }

    static {
        DEFAULT_INSTANCE = new MessageHolderB(0);
        GeneratedMessageLite.registerDefaultInstance(MessageHolderB.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Field names are resolved reflectively from these strings.
                Object[] objects = new Object[4];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = CommandDefaults.defaultValue;
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u180c\u0001", objects);
            }
            case 3: {
                return new MessageHolderB(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MessageHolderB.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MessageHolderB.DEFAULT_INSTANCE;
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
