package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingTimedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimingTimedMessage DEFAULT_INSTANCE;

    private TimingTimedMessage() {}

    public int b;
    public TimingMessage2 c;
    public LongValueMessage4 d;
    public boolean e;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1007\u0002", objects);
            case 3:
                return new TimingTimedMessage(0);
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

    public TimingTimedMessage(int i) {}

    static {
        TimingTimedMessage defaultInstance = new TimingTimedMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimingTimedMessage.class, defaultInstance);
    }
}
