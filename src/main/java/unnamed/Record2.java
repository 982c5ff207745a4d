package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class Record2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Record2 DEFAULT_INSTANCE = new Record2();
    public int b;
    public int d;
    public ValueSnapshot f;
    public RecordDetails g;
    public FlaggedIntPair h;
    public TrackPropertiesList i;
    public LongHolder j;
    public long k;
    public long l;
    public float m;
    public boolean n;
    public String c = "";
    public ProtobufList e = emptyProtobufList();

    static {
        GeneratedMessageLite
                .registerDefaultInstance(Record2.class, DEFAULT_INSTANCE);
    }

    private Record2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg0, Object arg1, Object arg2) {
        int ordinal = arg0.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                // Field names and encoded field layout of the message schema.
                Object[] objArr = {
                        "b",
                        "d",
                        EnumVerifiers.recordField1Verifier,
                        "e",
                        TextEntry.class,
                        "f",
                        "g",
                        "k",
                        "l",
                        "m",
                        "n",
                        "h",
                        "i",
                        "c",
                        "j"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\f\0\u0001\u0001\f\f\0\u0001\0\u0001\u180c\u0001\u0002\u001b\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1002\u0007\u0006\u1003\b\u0007\u1001\t\b\u1007\n\t\u1009\u0004\n\u1009\u0005\u000b\u1008\0\f\u1009\u0006", objArr);
            case 3:
                return new Record2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return
                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
