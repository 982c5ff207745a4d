package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class EnumPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnumPairMessage DEFAULT_INSTANCE;
    private MapFieldLite b = MapFieldLite.emptyMapField();
    private MapFieldLite c = b;
    private MapFieldLite d = c;

    static {
        DEFAULT_INSTANCE = new EnumPairMessage();
        GeneratedMessageLite.registerDefaultInstance(EnumPairMessage.class, DEFAULT_INSTANCE);
    }

    private EnumPairMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Each map field is followed by its entry metadata (uint32 key, message value)
                Object[] fieldInfo = new Object[]{
                        "b", MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, PongMessage.DEFAULT_INSTANCE),
                        "c", MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, MapValueMessage.DEFAULT_INSTANCE),
                        "d", MapEntryLite.newDefaultInstance(WireFormat.FieldType.UINT32, Integer.valueOf(0), WireFormat.FieldType.MESSAGE, PingMessage.DEFAULT_INSTANCE)};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0003\u0000\u0000\u00012\u00022\u00032", fieldInfo);
            case 3:
                return new EnumPairMessage();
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
