package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyResponse5 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyResponse5 DEFAULT_INSTANCE;
    
    private EmptyResponse5() {
    }
    
    public EmptyResponse5(int i) {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        final int ordinal = methodToInvoke.ordinal();
        Object newMessageInfo = null;
        switch (ordinal) {
            case 0: return (byte) 1;
            case 1: {
                return null;
            }
            case 2: {
                newMessageInfo = newMessageInfo(EmptyResponse5.DEFAULT_INSTANCE, "\u0001\0", null);
                break;
            }
            case 3: {
                newMessageInfo = new EmptyResponse5(0);
                break;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(EmptyResponse5.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                newMessageInfo = EmptyResponse5.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return newMessageInfo;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyResponse5.class, DEFAULT_INSTANCE = new EmptyResponse5(0));
    }
}
