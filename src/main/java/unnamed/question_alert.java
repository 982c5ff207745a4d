package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class question_alert extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final question_alert DEFAULT_INSTANCE = new question_alert();
    public int b;
    public AlertContext c;
    public NumericSettings d;
    public int e;
    public long f;
    public long g;
    public Dimensions6 h;
    public UnsignedLongHolder i;
    public AlternativeWrapper j;
    public AlertExtras k;
    public Metrics2 n;
    public ProtobufList l = emptyProtobufList();
    public ProtobufList m = emptyProtobufList();

    static {
        GeneratedMessageLite
                .registerDefaultInstance(question_alert.class, DEFAULT_INSTANCE);
    }

    private question_alert() {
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
                        "e",
                        EnumVerifiers.alertField2Verifier,
                        "f",
                        "g",
                        "h",
                        "c",
                        "i",
                        "j",
                        "k",
                        "l",
                        OptionWrapper.class,
                        "m",
                        MediaTrackSelection.class,
                        "n"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\f\0\u0001\u0001\r\f\0\u0002\0\u0001\u1009\u0001\u0002\u180c\u0002\u0003\u1003\u0003\u0004\u1003\u0004\u0005\u1009\u0005\u0007\u1009\0\b\u1009\u0006\t\u1009\u0007\n\u1009\b\u000b\u001b\f\u001b\r\u1009\t", objArr);
            case 3:
                return new question_alert();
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
