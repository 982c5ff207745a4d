package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage37 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage37 DEFAULT_INSTANCE;
    
    private EmptyMessage37() {
        super();
    }
    
    // Public constructor; the argument is ignored.
    public EmptyMessage37(int ignored) {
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
                return EmptyMessage37.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyMessage37.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new EmptyMessage37();
            }
            case 2: {
                return newMessageInfo(EmptyMessage37.DEFAULT_INSTANCE, "\u0001\0", null);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage37.class, DEFAULT_INSTANCE = new EmptyMessage37());
    }
}
