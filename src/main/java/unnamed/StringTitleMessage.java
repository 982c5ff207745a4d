package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringTitleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final StringTitleMessage DEFAULT_INSTANCE;
    public int b;
    public String c;
    
    private StringTitleMessage() {
        this.c = "";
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
                newMessageInfo = newMessageInfo(StringTitleMessage.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[] { "b", "c" });
                break;
            }
            case 3: {
                newMessageInfo = new StringTitleMessage();
                break;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(StringTitleMessage.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                newMessageInfo = StringTitleMessage.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(StringTitleMessage.class, DEFAULT_INSTANCE = new StringTitleMessage());
    }
}
