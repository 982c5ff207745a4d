package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyPayload DEFAULT_INSTANCE;
    
    private EmptyPayload() {
        super();
    }
    
    // Public constructor; the argument is ignored.
    public EmptyPayload(int ignored) {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object firstArg, final Object secondArg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyPayload.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyPayload.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new EmptyPayload();
            }
            case 2: {
                return newMessageInfo(EmptyPayload.DEFAULT_INSTANCE, "\u0004\0", null);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyPayload.class, DEFAULT_INSTANCE = new EmptyPayload());
    }
}
