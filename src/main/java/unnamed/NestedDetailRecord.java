package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class NestedDetailRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedDetailRecord DEFAULT_INSTANCE;
    public int b;
    public Detail c;
    public MapFieldLite d = MapFieldLite.emptyMapField();

    static {
        NestedDetailRecord instance = new NestedDetailRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NestedDetailRecord.class, instance);
    }

    private NestedDetailRecord() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object arg0, java.lang.Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                FieldType keyType = FieldType.STRING;
                FieldType valueType = FieldType.BYTES;
                ByteString defaultValue = ByteString.EMPTY;
                Object[] objArr = new Object[4];
                objArr[0] = "b";
                objArr[1] = "c";
                objArr[2] = "d";
                objArr[3] = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\u0001\0\0\u0001\u1009\0\u00022", objArr);
            case 3:
                return new NestedDetailRecord();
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
