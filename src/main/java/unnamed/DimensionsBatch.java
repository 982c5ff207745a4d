package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DimensionsBatch extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        int initialized = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = p0 == null ? (byte) 0 : (byte) initialized;
                break;
            case 2: {
                Object objects[] = new Object[] { "b", "c", "g", "e", "d", "f", };
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0006\u0005\0\0"
                        + "\u0004\u0001\u1409\0\u0003\u100a\u0005\u0004\u1409\u0002\u0005\u1409"
                        + "\u0001\u0006\u1409\u0003", objects);
                break;
            }
            case 3:
                result = new DimensionsBatch();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }

    public static final DimensionsBatch DEFAULT_INSTANCE;

    static {
        DimensionsBatch defaultInstance = new DimensionsBatch();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DimensionsBatch.class, defaultInstance);
    }

    public int b;
    public ItemList c;
    public ItemList d;
    public Dimensions3 e;
    public Dimensions3 f;

    private byte memoizedIsInitialized = 2;
    public ByteString g = ByteString.EMPTY;

    private DimensionsBatch() {
    }

}
