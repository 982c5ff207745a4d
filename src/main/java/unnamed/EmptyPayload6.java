package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPayload6 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyPayload6 DEFAULT_INSTANCE;
    
    private EmptyPayload6() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EmptyPayload6.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyPayload6(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyPayload6.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyPayload6.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyPayload6.DEFAULT_INSTANCE);
            }
        }
    }
    
    public EmptyPayload6(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyPayload6(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyPayload6.class, EmptyPayload6.DEFAULT_INSTANCE);
    }
}
