package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewCountBreakdown extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ViewCountBreakdown DEFAULT_INSTANCE;
    private int c;
    private ItemList d;
    private ItemList e;
    public long b;
    private ItemList f;
    private ItemList g = null;
    private ItemList h = null;
    private ItemList i = null;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\t\u0007\0\0\u0006\u0001\u1409\0\u0002\u1409\u0003\u0004\u1409\u0001\u0005\u1409\u0002\u0007\u1409\u0006\b\u1409\u0007\t\u1002\b", new Object[]{"c", "d", "g", "e", "f", "h", "i", "b"});
            case 3:
                return new ViewCountBreakdown();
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

    static {
        ViewCountBreakdown viewCountBreakdown = new ViewCountBreakdown();
        DEFAULT_INSTANCE = viewCountBreakdown;
        GeneratedMessageLite.registerDefaultInstance(ViewCountBreakdown.class, viewCountBreakdown);
    }

    private ViewCountBreakdown() {
    }
}
