package unnamed;
import com.google.protobuf.ByteString;

public final class EmptyNoOpMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyNoOpMessage DEFAULT_INSTANCE;

    private EmptyNoOpMessage() {
        // Reading the static field forces initialization of ainn.
        ByteString defaultValue = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return EmptyNoOpMessage.newMessageInfo(EmptyNoOpMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyNoOpMessage();
            }
            case 4: {
                return new Builder(EmptyNoOpMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyNoOpMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyNoOpMessage.class, DEFAULT_INSTANCE = new EmptyNoOpMessage());
    }
}
