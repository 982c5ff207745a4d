package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequest8 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyRequest8 DEFAULT_INSTANCE;
    
    private EmptyRequest8() {
    }
    
    public EmptyRequest8(final int ignored) {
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
                return EmptyRequest8.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyRequest8.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new EmptyRequest8(0);
            }
            case 2: {
                return newMessageInfo(EmptyRequest8.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest8.class, (DEFAULT_INSTANCE = new EmptyRequest8(0)));
    }
}
