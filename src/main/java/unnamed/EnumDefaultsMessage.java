package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class EnumDefaultsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private MapFieldLite b = MapFieldLite.emptyMapField();
    private MapFieldLite c = MapFieldLite.emptyMapField();
    public static final EnumDefaultsMessage DEFAULT_INSTANCE = new EnumDefaultsMessage();

    private EnumDefaultsMessage() {
        // The returned lists are not kept.
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new EnumDefaultsMessage();
            }
            if (ordinal != 4) {
                return ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        FieldType stringType = FieldType.STRING;
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\0\u0003\t\u0002\u0002\0\0\u00032\t2", new Object[]{"b", MapEntryLite.newDefaultInstance(stringType, "", stringType, ""), "c", MapEntryLite.newDefaultInstance(stringType, "", FieldType.FLOAT, Float.valueOf(0.0f))});
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EnumDefaultsMessage.class, DEFAULT_INSTANCE);
    }
}
