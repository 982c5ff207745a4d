package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyMessage DEFAULT_INSTANCE;
    
    private EmptyMessage() {
        final ByteString defaultCert = ByteString.EMPTY;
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
                newMessageInfo = newMessageInfo(EmptyMessage.DEFAULT_INSTANCE, "\u0004\0", null);
                break;
            }
            case 3: {
                newMessageInfo = new EmptyMessage();
                break;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(EmptyMessage.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                newMessageInfo = EmptyMessage.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE = new EmptyMessage());
    }
}
