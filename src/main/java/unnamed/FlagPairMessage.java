package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class FlagPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagPairMessage DEFAULT_INSTANCE;
    public MapFieldLite b;
    public MapFieldLite c;

    static {
        DEFAULT_INSTANCE = new FlagPairMessage();
        GeneratedMessageLite.registerDefaultInstance(FlagPairMessage.class, DEFAULT_INSTANCE);
    }

    private FlagPairMessage() {
        b = MapFieldLite.emptyMapField();
        c = b;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Each map field is followed by its entry metadata (uint32 key, uint32 value)
                Object[] fieldInfo = new Object[]{
                        "b", MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.UINT32, Integer.valueOf(0)),
                        "c", MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.UINT32, Integer.valueOf(0))};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0001\u0002\u0002\u0002\u0000\u0000\u00012\u00022", fieldInfo);
            case 3:
                return new FlagPairMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
