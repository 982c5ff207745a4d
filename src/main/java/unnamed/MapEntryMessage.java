package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class MapEntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MapEntryMessage defaultInstance;
    private MapFieldLite b = MapFieldLite.emptyMapField();
    private MapFieldLite c = b;

    static {
        MapEntryMessage mapEntryMessage = new MapEntryMessage();
        defaultInstance = mapEntryMessage;
        registerDefaultInstance(MapEntryMessage.class, mapEntryMessage);
    }

    private MapEntryMessage() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    } else {
                        result = defaultInstance;
                    }
                } else {
                    result = new GeneratedMessageLite.Builder(defaultInstance) {};
                }
            } else {
                result = new MapEntryMessage();
            }
        } else {
            FieldType fieldType = FieldType.INT32;
            Integer num = 0;
            MapEntryLite mapEntry = MapEntryLite.newDefaultInstance(fieldType, num, fieldType, num);
            Object[] objArr = new Object[4];
            objArr[1] = mapEntry;
            MapEntryLite mapEntry2 = MapEntryLite.newDefaultInstance(fieldType, num, fieldType, num);
            objArr[0] = "b";
            objArr[2] = "c";
            objArr[3] = mapEntry2;
            result = newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0000\u0004\u0005\u0002\u0002\u0000\u0000\u00042\u00052", objArr);
        }
        return result;
    }
}
