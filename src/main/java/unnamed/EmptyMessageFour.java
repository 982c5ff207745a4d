package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageFour extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final EmptyMessageFour DEFAULT_INSTANCE;

    static {
        EmptyMessageFour emptyMessageFour = new EmptyMessageFour(0);
        DEFAULT_INSTANCE = emptyMessageFour;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageFour.class, emptyMessageFour);
    }

    private EmptyMessageFour() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (ordinal == 3) {
            return new EmptyMessageFour(0);
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            return DEFAULT_INSTANCE;
        }
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
    }

    public EmptyMessageFour(int i) {
    }
}
