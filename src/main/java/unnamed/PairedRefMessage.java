package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairedRefMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PairedRefMessage DEFAULT_INSTANCE = new PairedRefMessage();
    public ReferenceMessage c;
    private ReferenceMessage d;
    public int b;
    private MetadataMessage e;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PairedRefMessage.class, DEFAULT_INSTANCE);
    }

    private PairedRefMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;

        switch (ordinal) {
            case 0:
                obj = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
                break;
            case 2:
                Object[] objArr = {"b", "c", "d", "e"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1409\u0002", objArr);
                break;
            case 3:
                obj = new PairedRefMessage();
                break;
            case 4:
                obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return obj;
    }
}
