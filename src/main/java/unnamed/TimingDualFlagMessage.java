package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingDualFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public boolean d;
    public boolean e;
    public TimingMessage c;

    private TimingDualFlagMessage() {
    }

    public static final TimingDualFlagMessage DEFAULT_INSTANCE = new TimingDualFlagMessage(0);

    static {
        registerDefaultInstance(TimingDualFlagMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"b", "c", "d", "e"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1007\u0001\u0003\u1007\u0002", args2);
            }
            case 3 -> new TimingDualFlagMessage(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }

    public TimingDualFlagMessage(int i) {
    }
}
