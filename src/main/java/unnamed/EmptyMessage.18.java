package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyMessage DEFAULT_INSTANCE;
    
    private EmptyMessage() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EmptyMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyMessage(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessage.DEFAULT_INSTANCE);
            }
        }
    }
    
    public EmptyMessage(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyMessage(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, EmptyMessage.DEFAULT_INSTANCE);
    }
}
