package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Metrics2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final Metrics2 DEFAULT_INSTANCE = new Metrics2(0);
    public int b;
    public int c;
    public int d;

    static {
        GeneratedMessageLite
                .registerDefaultInstance(Metrics2.class, DEFAULT_INSTANCE);
    }

    private Metrics2() {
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
                        EnumVerifiers.metricsFieldVerifier,
                        "d",
                        EnumVerifiers.metricsFieldVerifier};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u180c\u0001", objArr);
            case 3:
                return new Metrics2(0);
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

    public Metrics2(int i) {
    }
}
