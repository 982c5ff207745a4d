package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Internal.EnumVerifier;

public final class SamplingInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SamplingInfo DEFAULT_INSTANCE;
    public int b;
    public ItemListProto3 e;
    public int f;
    public int i;
    public int j;
    public int k;
    public boolean m;
    public boolean n;
    public IndexedRecord o;
    public IndexedRecord p;
    public int q;
    public boolean r;
    public boolean t;
    public boolean u;
    public MapFieldLite d;
    public MapFieldLite h;
    public MapFieldLite s;
    public MapFieldLite v;
    public long c;
    public String g;
    public String l;

    static {
        SamplingInfo configMessage15 = new SamplingInfo();
        DEFAULT_INSTANCE = configMessage15;
        GeneratedMessageLite.registerDefaultInstance(SamplingInfo.class, configMessage15);
    }

    private SamplingInfo() {
        MapFieldLite mapFieldLite = MapFieldLite.emptyMapField();
        this.d = mapFieldLite;
        this.h = mapFieldLite;
        this.s = mapFieldLite;
        this.v = mapFieldLite;
        this.c = -1L;
        this.g = "";
        this.l = "";
    }

    public final MapFieldLite ensureMutableItemsA() {
        MapFieldLite mapFieldLite = this.d;
        if (!mapFieldLite.isMutable()) {
            this.d = mapFieldLite.mutableCopy();
        }
        return this.d;
    }

    public final MapFieldLite ensureMutableItemsD() {
        MapFieldLite mapFieldLite = this.v;
        if (!mapFieldLite.isMutable()) {
            this.v = mapFieldLite.mutableCopy();
        }
        return this.v;
    }

    public final MapFieldLite ensureMutableItemsB() {
        MapFieldLite mapFieldLite = this.h;
        if (!mapFieldLite.isMutable()) {
            this.h = mapFieldLite.mutableCopy();
        }
        return this.h;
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
            FieldType int64Type = FieldType.INT64;
            Long zeroLong = 0L;
            MapEntryLite longEntry = MapEntryLite.newDefaultInstance(stringType, "", int64Type, zeroLong);
            Object[] objArr = new Object[28];
            objArr[3] = longEntry;
            FieldType boolType = FieldType.BOOL;
            Boolean falseValue = Boolean.FALSE;
            objArr[8] = MapEntryLite.newDefaultInstance(stringType, "", boolType, falseValue);
            FieldType bytesType = FieldType.BYTES;
            ByteString emptyBytes = ByteString.EMPTY;
            objArr[21] = MapEntryLite.newDefaultInstance(stringType, "", bytesType, emptyBytes);
            FieldType messageType = FieldType.MESSAGE;
            LimitSettings defaultSettings = LimitSettings.DEFAULT_INSTANCE;
            objArr[24] = MapEntryLite.newDefaultInstance(stringType, "", messageType, defaultSettings);
            objArr[0] = "b";
            objArr[1] = "c";
            objArr[2] = "d";
            objArr[4] = "e";
            objArr[5] = "f";
            objArr[6] = "g";
            objArr[7] = "h";
            objArr[9] = "i";
            EnumVerifier commandVerifier = CommandDefaults.COMMAND_VERIFIER;
            objArr[10] = commandVerifier;
            objArr[11] = "j";
            objArr[12] = commandVerifier;
            objArr[13] = "l";
            objArr[14] = "m";
            objArr[15] = "n";
            objArr[16] = "o";
            objArr[17] = "p";
            objArr[18] = "q";
            objArr[19] = "r";
            objArr[20] = "s";
            objArr[22] = "t";
            objArr[23] = "v";
            objArr[25] = "k";
            objArr[26] = ConfigVerifiers.KIND_VERIFIER;
            objArr[27] = "u";
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0014\0\u0001\u0001\u001d\u0014\u0004\0\0\u0001\u1002\0\u00022\u0003\u1009\u0001\u0004\u1004\u0002\u0005\u1008\u0003\n2\u000b\u180c\u0004\f\u180c\u0005\u000e\u1008\b\u000f\u1007\t\u0011\u1007\n\u0012\u1009\u000b\u0013\u1009\f\u0014\u1004\r\u0015\u1007\u000e\u00162\u0018\u1007\u0010\u00192\u001a\u180c\u0006\u001d\u1007\u0011", objArr);
        } else if (ordinal == 3) {
            return new SamplingInfo();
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
