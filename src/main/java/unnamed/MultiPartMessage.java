package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MultiPartMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private MultiPartMessage() {
    }

    public static final MultiPartMessage defaultInstance = new MultiPartMessage();
    private byte memoizedIsInitialized = (byte) 2;
    public int b;
    public ProfileList c;
    private ProfileRecord2 d;
    private ItemBundle e;
    private ConfigRecord f;
    private PartAttachment g;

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
                Object[] objArr = new Object[]{"b", "e", "d", "f", "c", "g"};
                result = newMessageInfo(defaultInstance, "\u0001\u0005\0\u0001\uf067\u2502\ue290\ue83c\u0007\u0005\0\0\u0005\uf067\u2502\u1409\u0001\ue621\u250c\u1409\0\ueaae\u2522\u1409\u0003\ueec5\u34f7\u1409\u0002\ue290\ue83c\u0007\u1409\u0004", objArr);
                break;
            }
            case 3:
                result = new MultiPartMessage();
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
        GeneratedMessageLite.registerDefaultInstance(MultiPartMessage.class, defaultInstance);
    }
}
