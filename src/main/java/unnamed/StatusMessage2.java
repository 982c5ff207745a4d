package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class StatusMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatusMessage2 defaultInstance = new StatusMessage2();
    private MapFieldLite b = MapFieldLite.emptyMapField();
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(StatusMessage2.class, defaultInstance);
    }

    private StatusMessage2() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        int initialized = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) initialized;
                break;
            case 2:
                {
                    FieldType keyType = FieldType.STRING;
                    FieldType valueType = FieldType.MESSAGE;
                    CommandProto defaultValue = CommandProto.DEFAULT_INSTANCE;
                    // Map field "b": string keys to Command values.
                    Object[] objects = {"b", MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue)};
                    result = newMessageInfo(StatusMessage2.defaultInstance, "\u0001\u0001\0\0\u0002\u0002\u0001\u0001\0\u0001\u0002\u0432", objects);
                    break;
                }
            case 3:
                result = new StatusMessage2();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(StatusMessage2.defaultInstance) {};
                break;
            case 5:
                result = StatusMessage2.defaultInstance;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
            default:
                break;
        }
        return result;
    }
}
