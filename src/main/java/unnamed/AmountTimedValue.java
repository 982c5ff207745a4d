package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AmountTimedValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AmountTimedValue DEFAULT_INSTANCE;
    public int b;
    public Timestamp c;
    public AttachedDetail d;
    public long e;

    static {
        AmountTimedValue videoStatHeartbeat = new AmountTimedValue();
        DEFAULT_INSTANCE = videoStatHeartbeat;
        GeneratedMessageLite.registerDefaultInstance(AmountTimedValue.class, videoStatHeartbeat);
    }

    private AmountTimedValue() {
    }

    public AmountTimedValue(int i) {
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others yield null.
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new AmountTimedValue();
            }
            if (ordinal != 4) {
                if (ordinal != 5) {
                    return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0001\u0002\u1009\u0000\u0003\u1002\u0002", new Object[]{"b", "d", "c", "e"});
    }
}
