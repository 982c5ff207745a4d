package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClickCounts extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ClickCounts DEFAULT_INSTANCE = new ClickCounts(0);
    public int b;
    public int c;
    
    private ClickCounts() {
    }
    
    public ClickCounts(final int i) {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object arg2) {
        // By ordinal: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others null
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                return new ClickCounts(0);
            }
            case 2: {
                final Object[] objects = { "b", "c" };
                return newMessageInfo(ClickCounts.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1004\0", objects);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ClickCounts.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ClickCounts.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(ClickCounts.class, DEFAULT_INSTANCE);
    }
}
