package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Node extends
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
                Object objects[] = new Object[] { "b", "c", "d", "e", "f", "g", "h", "j", "i", };
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\u000b\b\0\0\b\u0001"
                        + "\u1409\0\u0003\u1409\u0002\u0004\u1409\u0004\u0005\u1409\u0006\u0006"
                        + "\u1409\u0007\u0007\u1409\b\b\u1409\u000b\u000b\u1409\t", objects);
                break;
            }
            case 3:
                result = new Node();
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

    public static final Node DEFAULT_INSTANCE;

    static {
        Node defaultInstance = new Node();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Node.class, defaultInstance);
    }

    private int b;
    private ItemList c;
    private ItemList d;
    private ItemList e;
    private ItemList f;
    private CommandProto g;
    private ItemList h;
    private CommandProto i;
    private ItemList j;

    private byte memoizedIsInitialized = 2;

    private Node() {
    }

}
