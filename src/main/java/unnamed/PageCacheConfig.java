package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageCacheConfig extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    private PageCacheConfig() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    private int b;
    private PageSet c;
    private PageSet d;
    private PageSet e;
    private PageSet f;
    private PageCacheEntry g;
    private PageSet h;
    private PageSet i;
    private PageSet j;
    private PageSet k;
    private PageSet l;
    private PageSetList m;
    private PageSetGroup n;
    private CommandProto o;
    private PageSetMeta p;
    private CommandProto q;
    public static final PageCacheConfig DEFAULT_INSTANCE;


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\0\u0001\u0001\u001f\u000f\0\0\u000f\u0001\u1409\u0002\u0004\u1409\u0007\u0005\u1409\b\u0006\u1409\n\b\u1409\f\n\u1409\r\f\u1409\u000e\u0012\u1409\u0013\u0013\u1409\0\u0015\u1409\u0005\u0016\u1409\u0006\u0018\u1409\u0003\u001c\u1409\t\u001e\u1409\u0014\u001f\u1409\u000b", new Object[]{"b", "d", "h", "i", "k", "m", "n", "o", "p", "c", "f", "g", "e", "j", "q", "l"});
            case 3:
                return new PageCacheConfig();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PageCacheConfig.class, DEFAULT_INSTANCE = new PageCacheConfig());
    }
}
