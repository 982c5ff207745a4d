package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedRangeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedRangeMessage defaultInstance = new TimedRangeMessage(0);
    public int b;
    public long c;
    public RangeMessage4 d;
    public RangeMessage4 e;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimedRangeMessage.class, defaultInstance);
    }

    private TimedRangeMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1002\0\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new TimedRangeMessage(0);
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

    public TimedRangeMessage(int unused) {
    }
}
