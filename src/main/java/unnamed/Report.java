package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class Report extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final Report DEFAULT_INSTANCE = new Report();
    public int b;
    public int c;
    public int d;
    public int e;
    public Sample h;
    public question_alert i;
    public ReportRange k;
    public SnapshotPair l;
    public ReportTiming m;
    public UnsignedIntPair n;
    public ReportLayout o;
    public String f = "";
    public ProtobufList g = emptyProtobufList();
    public String j = "";

    static {
        GeneratedMessageLite
                .registerDefaultInstance(Report.class, DEFAULT_INSTANCE);
    }

    private Report() {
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
                        "c",
                        EnumVerifiers.reportField1Verifier,
                        "e",
                        EnumVerifiers.reportField2Verifier,
                        "f",
                        "g",
                        RecordCollection.class,
                        "h",
                        "i",
                        "j",
                        "k",
                        "l",
                        "d",
                        EnumVerifiers.reportField10Verifier,
                        "n",
                        "o",
                        "m"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\r\0\u0001\u0001\r\r\0\u0001\0\u0001\u180c\0\u0002\u180c\u0002\u0003\u1008\u0003\u0004\u001b\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1008\u0006\b\u1009\u0007\t\u1009\b\n\u180c\u0001\u000b\u1009\n\f\u1009\u000b\r\u1009\t", objArr);
            case 3:
                return new Report();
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
