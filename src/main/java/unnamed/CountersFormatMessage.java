package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountersFormatMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CountersFormatMessage DEFAULT_INSTANCE;
    public int b;
    public int c;
    
    private CountersFormatMessage() {
    }
    
    public CountersFormatMessage(int i) {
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
                newMessageInfo = newMessageInfo(CountersFormatMessage.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new Object[] { "b", "c", CountersFormat.VERIFIER });
                break;
            }
            case 3: {
                newMessageInfo = new CountersFormatMessage(0);
                break;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(CountersFormatMessage.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                newMessageInfo = CountersFormatMessage.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(CountersFormatMessage.class, DEFAULT_INSTANCE = new CountersFormatMessage(0));
    }
}
