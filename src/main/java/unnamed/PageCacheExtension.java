package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageCacheExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageCacheExtension DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int b;
    private int d;
    private ItemProto e;
    private PageProto f;
    private PageProto g;
    private byte memoizedIsInitialized;
    public String c;

    static {
        DEFAULT_INSTANCE = new PageCacheExtension();
        GeneratedMessageLite.registerDefaultInstance(PageCacheExtension.class, DEFAULT_INSTANCE);
    }

    private PageCacheExtension() {
        this.memoizedIsInitialized = 2;
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
        this.c = "";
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
                return newMessageInfo(PageCacheExtension.DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0012\u0005\u0000\u0000\u0003\u0001\u100b\u0000\u0002\u1409\u0001\u0006\u1409\u0002\t\u1409\u0005\u0012\u1008\u000e", new Object[] { "d", "b", "e", "f", "g", "c" });
            }
            case 3: {
                return new PageCacheExtension();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PageCacheExtension.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PageCacheExtension.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
