package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageHolderC extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public String c;
    public boolean d;
    public static final MessageHolderC DEFAULT_INSTANCE;

    private MessageHolderC() {
        this.c = "";
    }

    static {
        DEFAULT_INSTANCE = new MessageHolderC();
        GeneratedMessageLite.registerDefaultInstance(MessageHolderC.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Field names are resolved reflectively from these strings.
                Object[] objects = new Object[3];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                return GeneratedMessageLite.newMessageInfo(MessageHolderC.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0004\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0004\u1007\u0003", objects);
            }
            case 3: {
                return new MessageHolderC();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(MessageHolderC.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return MessageHolderC.DEFAULT_INSTANCE;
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
