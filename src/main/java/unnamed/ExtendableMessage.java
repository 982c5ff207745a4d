package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendableMessage extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final unnamed.ExtendableMessage DEFAULT_INSTANCE = new unnamed.ExtendableMessage();
    public static final GeneratedExtension sharedExtension;
    public NestedRecord2 c;
    private int d;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(unnamed.ExtendableMessage.class, DEFAULT_INSTANCE);
        sharedExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                PlainLiteMessage.defaultInstance,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                1002,
                FieldType.MESSAGE,
                unnamed.ExtendableMessage.class);
    }

    private ExtendableMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object extra) {
        int ordinal = method.ordinal();
        Object result = null;
        int one = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                break;
            case 2:
                {
                    Object[] fields = {"d", "c"};
                    result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", fields);
                    break;
                }
            case 3:
                result = new unnamed.ExtendableMessage();
                break;
            case 4:
                result = new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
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
}
