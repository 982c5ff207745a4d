package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NodeManifest extends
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
                result = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = p0 == null ? (byte) 0 : (byte) initialized;
                break;
            case 2: {
                Object objects[] = new Object[] { "b", "c", "d", "e", "f", "g", "h", };
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\f\u0006\0\0"
                        + "\u0006\u0001\u1409\0\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409"
                        + "\u0004\n\u1409\u000b\f\u1409\f", objects);
                break;
            }
            case 3:
                result = new NodeManifest();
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

    public static final NodeManifest DEFAULT_INSTANCE;

    static {
        NodeManifest defaultInstance = new NodeManifest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NodeManifest.class, defaultInstance);
    }

    private int b;
    private Node c;
    private ExtensionContainer d;
    private ExtensionContainer e;
    private ExtensionContainer f;
    private ExtensionContainer g;
    private ExtensionContainer h;

    private byte memoizedIsInitialized = 2;
    private NodeManifest() {
        ByteString unknownFields = ByteString.EMPTY;
    }

}
