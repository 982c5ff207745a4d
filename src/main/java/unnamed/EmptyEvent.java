package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyEvent DEFAULT_INSTANCE;
    
    private EmptyEvent() {
        super();
    }
    
    // Public constructor; the argument is ignored.
    public EmptyEvent(int ignored) {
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
                return EmptyEvent.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyEvent.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new EmptyEvent();
            }
            case 2: {
                return newMessageInfo(EmptyEvent.DEFAULT_INSTANCE, "\u0004\0", null);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyEvent.class, DEFAULT_INSTANCE = new EmptyEvent());
    }
}
