package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StateFlagsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StateFlagsProto DEFAULT_INSTANCE;
    public boolean b;
    public boolean c;
    public int d;
    public int e;
    
    private StateFlagsProto() {
        super();
    }
    
    // Public constructor; the argument is ignored.
    public StateFlagsProto(int ignored) {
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
                return StateFlagsProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StateFlagsProto.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new StateFlagsProto();
            }
            case 2: {
                return newMessageInfo(StateFlagsProto.DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0007\u0002\u0007\u0003\u0004\u0004\f", new Object[] { "b", "c", "d", "e" });
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(StateFlagsProto.class, DEFAULT_INSTANCE = new StateFlagsProto());
    }
}
