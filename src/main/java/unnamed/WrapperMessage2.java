package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WrapperMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final WrapperMessage2 DEFAULT_INSTANCE;
    public StringMessage b;
    private int c;
    
    private WrapperMessage2() {
    }
    
    public WrapperMessage2(int i) {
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
                newMessageInfo = newMessageInfo(WrapperMessage2.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0003\u0003\u0001\0\0\0\u0003\u1009\u0002", new Object[] { "c", "b" });
                break;
            }
            case 3: {
                newMessageInfo = new WrapperMessage2(0);
                break;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(WrapperMessage2.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                newMessageInfo = WrapperMessage2.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(WrapperMessage2.class, DEFAULT_INSTANCE = new WrapperMessage2(0));
    }
}
