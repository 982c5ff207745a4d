package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MapEntryLite;

public final class ExtendedMapPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ExtendedMapPayload() {
    }

    public static final ExtendedMapPayload defaultInstance = new ExtendedMapPayload();
    public static final GeneratedMessageLite.GeneratedExtension extension;
    private byte memoizedIsInitialized = (byte) 2;
    public int c;
    public int d;
    private CommandProto g;
    public MapFieldLite e = MapFieldLite.emptyMapField();
    public String f = "";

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
                FieldType fieldType = FieldType.STRING;
                Object[] objArr = new Object[]{"c", "d", "e", MapEntryLite.newDefaultInstance(fieldType, "", fieldType, ""), "f", "g"};
                result = newMessageInfo(defaultInstance, "\u0004\u0004\0\u0001\u0001\u0005\u0004\u0001\0\u0001\u0001\u1004\0\u00022\u0004\u1008\u0002\u0005\u1409\u0003", objArr);
                break;
            }
            case 3:
                result = new ExtendedMapPayload();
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
        GeneratedMessageLite.registerDefaultInstance(ExtendedMapPayload.class, defaultInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 432546775, FieldType.MESSAGE, ExtendedMapPayload.class);
    }
}
