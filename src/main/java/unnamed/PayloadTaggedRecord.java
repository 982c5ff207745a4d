package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadTaggedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PayloadTaggedRecord DEFAULT_INSTANCE = new PayloadTaggedRecord(0);
    private int d;
    public PayloadMessage b;
    public int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(PayloadTaggedRecord.class, DEFAULT_INSTANCE);
    }

    private PayloadTaggedRecord() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u180c\u0001", new Object[]{"d", "b", "c", RangeVerifiers.RANGE_VERIFIER_6});
                break;
            case 3:
                result = new PayloadTaggedRecord(0);
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public PayloadTaggedRecord(int i) {
    }
}
