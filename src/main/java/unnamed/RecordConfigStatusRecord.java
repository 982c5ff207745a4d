package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class RecordConfigStatusRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordConfigStatusRecord DEFAULT_INSTANCE;
    public int b;
    public RecordConfig c;
    public long d;
    public long f;
    public boolean g;
    public long h;
    public boolean i;
    public long j;
    public boolean k;
    public int o;
    public int p;
    public int q;
    public PipelineConfig r;
    public MapFieldLite l;
    public MapFieldLite m;
    public MapFieldLite n;
    public String e;

    static {
        RecordConfigStatusRecord statusRecord = new RecordConfigStatusRecord();
        DEFAULT_INSTANCE = statusRecord;
        GeneratedMessageLite.registerDefaultInstance(RecordConfigStatusRecord.class, statusRecord);
    }

    private RecordConfigStatusRecord() {
        MapFieldLite mapFieldLite = MapFieldLite.emptyMapField();
        this.l = mapFieldLite;
        this.m = mapFieldLite;
        this.n = mapFieldLite;
        this.e = "";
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
            FieldType int32Type = FieldType.INT32;
            Integer zeroInt = 0;
            MapEntryLite intEntry = MapEntryLite.newDefaultInstance(stringType, "", int32Type, zeroInt);
            Object[] objArr = new Object[20];
            objArr[11] = intEntry;
            objArr[13] = MapEntryLite.newDefaultInstance(stringType, "", int32Type, zeroInt);
            FieldType boolType = FieldType.BOOL;
            Boolean falseValue = Boolean.FALSE;
            objArr[15] = MapEntryLite.newDefaultInstance(stringType, "", boolType, falseValue);
            objArr[0] = "b";
            objArr[1] = "c";
            objArr[2] = "d";
            objArr[3] = "e";
            objArr[4] = "f";
            objArr[5] = "g";
            objArr[6] = "h";
            objArr[7] = "i";
            objArr[8] = "j";
            objArr[9] = "k";
            objArr[10] = "l";
            objArr[12] = "m";
            objArr[14] = "n";
            objArr[16] = "o";
            objArr[17] = "p";
            objArr[18] = "q";
            objArr[19] = "r";
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0010\0\u0001\u0001\u0010\u0010\u0003\0\0\u0001\u1009\0\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1002\u0003\u0005\u1007\u0004\u0006\u1002\u0005\u0007\u1007\u0006\b\u1002\u0007\t\u1007\b\n2\u000b2\f2\r\u1004\t\u000e\u1004\n\u000f\u1004\u000b\u0010\u1009\f", objArr);
        } else if (ordinal == 3) {
            return new RecordConfigStatusRecord();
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
