package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequest5 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyRequest5 DEFAULT_INSTANCE;
    
    private EmptyRequest5() {
    }
    
    public EmptyRequest5(int i) {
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
                newMessageInfo = newMessageInfo(EmptyRequest5.DEFAULT_INSTANCE, "\u0004\0", null);
                break;
            }
            case 3: {
                newMessageInfo = new EmptyRequest5(0);
                break;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(EmptyRequest5.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                newMessageInfo = EmptyRequest5.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest5.class, DEFAULT_INSTANCE = new EmptyRequest5(0));
    }
}
