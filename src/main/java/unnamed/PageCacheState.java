package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageCacheState extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    private PageCacheState() {
        emptyProtobufList();
    }

    private int b;
    private CacheStateEntry c;
    private CacheStateEntry d;
    private CacheStateEntry e;
    private CacheStateEntry f;
    private CacheStateInfo g;
    private CacheStateEntry h;
    private CacheStateEntry i;
    private CacheStateEntry j;
    private CacheStateEntry k;
    private CacheStateEntry l;
    public static final PageCacheState DEFAULT_INSTANCE;


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\n\n\0\0\n\u0001\u1409\u0001\u0002\u1409\u0002\u0003\u1409\u0005\u0004\u1409\u0006\u0005\u1409\u0007\u0006\u1409\b\u0007\u1409\t\b\u1409\u0003\t\u1409\u0004\n\u1409\0", new Object[]{"b", "d", "e", "h", "i", "j", "k", "l", "f", "g", "c"});
            case 3:
                return new PageCacheState();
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
        GeneratedMessageLite.registerDefaultInstance(PageCacheState.class, DEFAULT_INSTANCE = new PageCacheState());
    }
}
