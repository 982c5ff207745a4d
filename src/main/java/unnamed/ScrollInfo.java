package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScrollInfo extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ScrollInfo DEFAULT_INSTANCE = new ScrollInfo(0);
    
    private ScrollInfo() {
    }
    
    public ScrollInfo(final int i) {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object arg2) {
        // By ordinal: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others null
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                return new ScrollInfo(0);
            }
            case 2: {
                final Object[] objects = null;
                return newMessageInfo(ScrollInfo.DEFAULT_INSTANCE, "\u0004\0", objects);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ScrollInfo.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ScrollInfo.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(ScrollInfo.class, DEFAULT_INSTANCE);
    }
}
