package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageLoadInfo extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PageLoadInfo DEFAULT_INSTANCE = new PageLoadInfo(0);
    
    private PageLoadInfo() {
    }
    
    public PageLoadInfo(final int i) {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object arg2) {
        // By ordinal: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others null
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                return new PageLoadInfo(0);
            }
            case 2: {
                final Object[] objects = null;
                return newMessageInfo(PageLoadInfo.DEFAULT_INSTANCE, "\u0004\0", objects);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PageLoadInfo.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PageLoadInfo.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(PageLoadInfo.class, DEFAULT_INSTANCE);
    }
}
