package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageSpec extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PageSpec DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int b;
    public Object d;
    public PageRange f;
    public PageProto i;
    public PageProto j;
    public PageProto k;
    public PageLocator l;
    public int c;
    private byte memoizedIsInitialized;
    public String e;
    public Internal.ProtobufList g;
    public String h;
    
    static {
        DEFAULT_INSTANCE = new PageSpec();
        GeneratedMessageLite.registerDefaultInstance(PageSpec.class, PageSpec.DEFAULT_INSTANCE);
    }
    
    private PageSpec() {
        this.c = 0;
        this.memoizedIsInitialized = 2;
        this.e = "";
        this.g = emptyProtobufList();
        this.h = "";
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
                return newMessageInfo(PageSpec.DEFAULT_INSTANCE, "\u0001\n\u0001\u0001\u0001\n\n\u0000\u0001\u0006\u0001\u1008\u0003\u0002\u1409\u0004\u0003\u1409\u0005\u0004\u1409\u0006\u0005\u043c\u0000\u0006\u043c\u0000\u0007\u1009\u0007\b\u1008\u0000\t\u1409\u0001\n\u001b", new Object[] { "d", "c", "b", "h", "i", "j", "k", PageSource.class, CommandProto.class, "l", "e", "f", "g", ConfigMessage.class });
            }
            case 3: {
                return new PageSpec();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PageSpec.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(PageSpec.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
