package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyNotice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyNotice DEFAULT_INSTANCE;
    
    private EmptyNotice() {
        super();
    }
    
    // Public constructor; the argument is ignored.
    public EmptyNotice(int ignored) {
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
                return EmptyNotice.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyNotice.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new EmptyNotice();
            }
            case 2: {
                return newMessageInfo(EmptyNotice.DEFAULT_INSTANCE, "\u0001\0", null);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyNotice.class, DEFAULT_INSTANCE = new EmptyNotice());
    }
}
