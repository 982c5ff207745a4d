package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyNotice extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyNotice DEFAULT_INSTANCE;
    
    private EmptyNotice() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EmptyNotice.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyNotice(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyNotice.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyNotice.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyNotice.DEFAULT_INSTANCE);
            }
        }
    }
    
    public EmptyNotice(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyNotice(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyNotice.class, EmptyNotice.DEFAULT_INSTANCE);
    }
}
