package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyPayload extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyPayload DEFAULT_INSTANCE;
    
    private EmptyPayload() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EmptyPayload.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyPayload(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyPayload.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyPayload.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyPayload.DEFAULT_INSTANCE);
            }
        }
    }
    
    public EmptyPayload(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyPayload(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyPayload.class, EmptyPayload.DEFAULT_INSTANCE);
    }
}
