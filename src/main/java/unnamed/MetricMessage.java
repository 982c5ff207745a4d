package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetricMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MetricMessage DEFAULT_INSTANCE = new MetricMessage();
    public int b;
    public int c;
    public long d;
    public String e = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MetricMessage.class, DEFAULT_INSTANCE);
    }

    private MetricMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", MetricVerifiers.TYPE_VERIFIER, "d", "e"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0002\u0004\u0003\0\0\0\u0002\u180c\u0001\u0003\u1002\u0002\u0004\u1008\u0003", objArr);
            case 3:
                return new MetricMessage();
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
