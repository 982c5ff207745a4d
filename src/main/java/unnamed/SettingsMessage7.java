package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class SettingsMessage7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SettingsMessage7 DEFAULT_INSTANCE = new SettingsMessage7();
    public int b;
    public int j;
    public MapFieldLite c;
    public MapFieldLite d;
    public MapFieldLite e;
    public MapFieldLite f;
    public MapFieldLite g;
    public MapFieldLite h;
    public MapFieldLite i;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage7.class, DEFAULT_INSTANCE);
    }

    private SettingsMessage7() {
        MapFieldLite mapFieldLite = MapFieldLite.emptyMapField();
        this.c = mapFieldLite;
        this.d = mapFieldLite;
        this.e = mapFieldLite;
        this.f = mapFieldLite;
        this.g = mapFieldLite;
        this.h = mapFieldLite;
        this.i = mapFieldLite;
        emptyProtobufList();
    }

    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            FieldType stringType = FieldType.STRING;
            FieldType boolType = FieldType.BOOL;
            Boolean falseValue = Boolean.FALSE;
            MapEntryLite boolEntry = MapEntryLite.newDefaultInstance(stringType, "", boolType, falseValue);
            Object[] objArr = new Object[16];
            objArr[2] = boolEntry;
            FieldType int32Type = FieldType.INT32;
            Integer zeroInt = 0;
            objArr[4] = MapEntryLite.newDefaultInstance(stringType, "", int32Type, zeroInt);
            objArr[6] = MapEntryLite.newDefaultInstance(stringType, "", int32Type, zeroInt);
            FieldType int64Type = FieldType.INT64;
            Long zeroLong = 0L;
            objArr[8] = MapEntryLite.newDefaultInstance(stringType, "", int64Type, zeroLong);
            objArr[10] = MapEntryLite.newDefaultInstance(stringType, "", int32Type, zeroInt);
            objArr[12] = MapEntryLite.newDefaultInstance(stringType, "", int64Type, zeroLong);
            objArr[14] = MapEntryLite.newDefaultInstance(stringType, "", int32Type, zeroInt);
            objArr[0] = "b";
            objArr[1] = "c";
            objArr[3] = "d";
            objArr[5] = "e";
            objArr[7] = "f";
            objArr[9] = "g";
            objArr[11] = "h";
            objArr[13] = "i";
            objArr[15] = "j";
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0006\r\b\u0007\0\0\u00062\u00072\b2\t2\n2\u000b2\f2\r\u1004\0", objArr);
        } else if (ordinal == 3) {
            return new SettingsMessage7();
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
