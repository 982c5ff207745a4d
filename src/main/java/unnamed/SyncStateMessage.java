package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class SyncStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SyncStateMessage defaultInstance;
    public MapFieldLite items;

    static {
        SyncStateMessage message = new SyncStateMessage();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(SyncStateMessage.class, message);
    }

    private SyncStateMessage() {
        this.items = MapFieldLite.emptyMapField();
    }

    public MapFieldLite getMutableItems() {
        MapFieldLite list = this.items;
        if (!list.isMutable()) {
            this.items = list.mutableCopy();
        }
        return this.items;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
                WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
                Object[] objects = {"items", MapEntryLite.newDefaultInstance(keyType, "", valueType, FileDetails.DEFAULT_INSTANCE)};
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012", objects);
            case 3:
                return new SyncStateMessage();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
