package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendedPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ExtendedPayload() {
    }

    public static final ExtendedPayload defaultInstance = new ExtendedPayload();
    public static final GeneratedMessageLite.GeneratedExtension extension;
    private byte memoizedIsInitialized = (byte) 2;
    private int d;
    public String c = "";
    private CommandProto e;
    private CommandProto f;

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
                Object[] objArr = new Object[]{"d", "c", "e", "f"};
                result = newMessageInfo(defaultInstance, "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\0\u0002\u0001\u1008\0\u0002\u1409\u0001\u0004\u1409\u0003", objArr);
                break;
            }
            case 3:
                result = new ExtendedPayload();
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
        GeneratedMessageLite.registerDefaultInstance(ExtendedPayload.class, defaultInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 428788994, FieldType.MESSAGE, ExtendedPayload.class);
    }
}
