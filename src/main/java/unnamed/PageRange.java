package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageRange extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PageRange DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int b;
    public PageProto c;
    public PageProto d;
    public PageProto e;
    private byte memoizedIsInitialized;
    
    static {
        DEFAULT_INSTANCE = new PageRange();
        GeneratedMessageLite.registerDefaultInstance(PageRange.class, PageRange.DEFAULT_INSTANCE);
    }
    
    private PageRange() {
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object unusedArg) {
        Byte b = null;
        switch (method.ordinal()) {
            case 0: {
                b = this.memoizedIsInitialized;
                return b;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(PageRange.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 3: {
                return new PageRange();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PageRange.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PageRange.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(PageRange.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
