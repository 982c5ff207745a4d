package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyReply extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyReply DEFAULT_INSTANCE;
    
    private EmptyReply() {
        super();
    }
    
    // Public constructor; the argument is ignored.
    public EmptyReply(int ignored) {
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
                return EmptyReply.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyReply.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new EmptyReply();
            }
            case 2: {
                return newMessageInfo(EmptyReply.DEFAULT_INSTANCE, "\u0004\0", null);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyReply.class, DEFAULT_INSTANCE = new EmptyReply());
    }
}
