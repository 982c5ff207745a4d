package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPayload9 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyPayload9 DEFAULT_INSTANCE;
    
    private EmptyPayload9() {
        super();
    }
    
    // Public constructor; the argument is ignored.
    public EmptyPayload9(int ignored) {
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
                return EmptyPayload9.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyPayload9.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new EmptyPayload9();
            }
            case 2: {
                return newMessageInfo(EmptyPayload9.DEFAULT_INSTANCE, "\u0004\0", null);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyPayload9.class, DEFAULT_INSTANCE = new EmptyPayload9());
    }
}
