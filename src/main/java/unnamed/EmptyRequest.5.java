package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyRequest DEFAULT_INSTANCE;
    
    private EmptyRequest() {
        super();
    }
    
    // Public constructor; the argument is ignored.
    public EmptyRequest(int ignored) {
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
                return EmptyRequest.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyRequest.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new EmptyRequest();
            }
            case 2: {
                return newMessageInfo(EmptyRequest.DEFAULT_INSTANCE, "\u0004\0", null);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE = new EmptyRequest());
    }
}
