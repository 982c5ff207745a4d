package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TripleLinkMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private TripleLinkMessage() {
    }

    public static final TripleLinkMessage defaultInstance = new TripleLinkMessage();
    private byte memoizedIsInitialized = (byte) 2;
    private int b;
    private LinkTarget c;
    private LinkTarget d;
    private LinkTarget e;
    private LinkOptions f;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        int i = 1;
        // 0 and 1 read and set the memoized initialization state
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) i;
                break;
            case 2: {
                Object[] objArr = new Object[]{"b", "c", "d", "e", "f"};
                result = newMessageInfo(defaultInstance, "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u1409\u0004", objArr);
                break;
            }
            case 3:
                result = new TripleLinkMessage();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(defaultInstance) {};
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
            default:
                break;
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TripleLinkMessage.class, defaultInstance);
    }
}
