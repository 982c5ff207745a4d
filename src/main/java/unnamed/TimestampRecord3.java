package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimestampRecord3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimestampRecord3 defaultInstance;
    public int b;
    public long d;
    public long e;
    public long f;
    public String c = "";

    static {
        TimestampRecord3 timestampRecord3 = new TimestampRecord3();
        defaultInstance = timestampRecord3;
        GeneratedMessageLite.registerDefaultInstance(TimestampRecord3.class, timestampRecord3);
    }

    private TimestampRecord3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003", objArr);
            case 3:
                return new TimestampRecord3();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
