package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraSizedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtraSizedMessage DEFAULT_INSTANCE;
    public int b;
    public int c;
    public ExtraMessage d;

    static {
        ExtraSizedMessage ExtraSizedMessage = new ExtraSizedMessage(0);
        DEFAULT_INSTANCE = ExtraSizedMessage;
        GeneratedMessageLite.registerDefaultInstance(ExtraSizedMessage.class, ExtraSizedMessage);
    }

    private ExtraSizedMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", ViewCountVideoTypeVerifier.VERIFIER_5, "d"};
                Object newMessageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1009\u0001", objArr);
                return newMessageInfo;
            case 3:
                return new ExtraSizedMessage(0);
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

    public ExtraSizedMessage(int i) {
    }
}
