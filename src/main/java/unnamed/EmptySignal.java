package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptySignal extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptySignal DEFAULT_INSTANCE;
    
    private EmptySignal() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EmptySignal.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptySignal(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptySignal.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptySignal.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptySignal.DEFAULT_INSTANCE);
            }
        }
    }
    
    public EmptySignal(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptySignal(0);
        GeneratedMessageLite.registerDefaultInstance(EmptySignal.class, EmptySignal.DEFAULT_INSTANCE);
    }
}
