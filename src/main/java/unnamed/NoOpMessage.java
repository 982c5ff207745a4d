package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NoOpMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NoOpMessage DEFAULT_INSTANCE;

    private NoOpMessage() {
        // Reading the static field forces initialization of ainn.
        ByteString defaultValue = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return NoOpMessage.newMessageInfo(NoOpMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new NoOpMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NoOpMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return NoOpMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(NoOpMessage.class, DEFAULT_INSTANCE = new NoOpMessage());
    }
}
