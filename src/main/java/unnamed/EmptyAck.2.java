package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyAck extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyAck DEFAULT_INSTANCE;
    
    private EmptyAck() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EmptyAck.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyAck(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyAck.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyAck.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyAck.DEFAULT_INSTANCE);
            }
        }
    }
    
    public EmptyAck(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyAck(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyAck.class, EmptyAck.DEFAULT_INSTANCE);
    }
}
