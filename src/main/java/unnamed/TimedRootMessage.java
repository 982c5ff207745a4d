package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedRootMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedRootMessage DEFAULT_INSTANCE;

    private TimedRootMessage() {}

    public int b;
    public TimedMessage c;
    public RootDetailMessage d;
    public ConfigMessage e;
    public int f;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", "d", "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1004\u0003", objects);
            case 3:
                return new TimedRootMessage(0);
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

    public TimedRootMessage(int i) {}

    static {
        TimedRootMessage defaultInstance = new TimedRootMessage(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimedRootMessage.class, defaultInstance);
    }
}
