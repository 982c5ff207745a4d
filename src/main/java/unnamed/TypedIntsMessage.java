package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TypedIntsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final TypedIntsMessage DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;
    
    private TypedIntsMessage() {
    }
    
    public TypedIntsMessage(int i) {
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
                newMessageInfo = newMessageInfo(TypedIntsMessage.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u180c\0\u0002\u1004\u0001\u0003\u1004\u0002", new Object[] { "b", "c", ValueEnumVerifiers.TYPE_5, "d", "e" });
                break;
            }
            case 3: {
                newMessageInfo = new TypedIntsMessage(0);
                break;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(TypedIntsMessage.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                newMessageInfo = TypedIntsMessage.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(TypedIntsMessage.class, DEFAULT_INSTANCE = new TypedIntsMessage(0));
    }
}
