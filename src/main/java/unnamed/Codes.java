package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Codes extends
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
                Object objects[] = new Object[] { "b", "c", };
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001"
                        + "\0\0\u0001\u0001\u1409\0", objects);
                break;
            }
            case 3:
                result = new Codes();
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

    public static final Codes DEFAULT_INSTANCE;

    static {
        Codes defaultInstance = new Codes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Codes.class, defaultInstance);
    }

    private int b;
    private ItemList c;

    private byte memoizedIsInitialized = 2;

    private Codes() {
        emptyProtobufList();
    }

}
