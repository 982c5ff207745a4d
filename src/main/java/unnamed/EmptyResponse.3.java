package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyResponse extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyResponse DEFAULT_INSTANCE;
    
    private EmptyResponse() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EmptyResponse.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyResponse(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyResponse.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyResponse.DEFAULT_INSTANCE);
            }
        }
    }
    
    public EmptyResponse(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyResponse(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyResponse.class, EmptyResponse.DEFAULT_INSTANCE);
    }
}
