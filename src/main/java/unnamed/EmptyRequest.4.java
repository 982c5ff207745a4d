package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequest extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyRequest DEFAULT_INSTANCE;
    
    private EmptyRequest() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EmptyRequest.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyRequest(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyRequest.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyRequest.DEFAULT_INSTANCE);
            }
        }
    }
    
    public EmptyRequest(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyRequest(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest.class, EmptyRequest.DEFAULT_INSTANCE);
    }
}
