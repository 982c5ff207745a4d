package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyResponse7 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyResponse7 DEFAULT_INSTANCE;
    
    private EmptyResponse7() {
    }
    
    public EmptyResponse7(final int ignored) {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyResponse7.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyResponse7.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new EmptyResponse7(0);
            }
            case 2: {
                return newMessageInfo(EmptyResponse7.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyResponse7.class, (DEFAULT_INSTANCE = new EmptyResponse7(0)));
    }
}
