package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class QuadIntProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final QuadIntProto DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;
    private int f;
    
    private QuadIntProto() {
        super();
    }
    
    // Public constructor; the argument is ignored.
    public QuadIntProto(int ignored) {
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
                return QuadIntProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(QuadIntProto.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new QuadIntProto();
            }
            case 2: {
                return newMessageInfo(QuadIntProto.DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0005\u1004\u0004", new Object[] { "f", "b", "c", "d", "e" });
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(QuadIntProto.class, DEFAULT_INSTANCE = new QuadIntProto());
    }
}
