package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedCount extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedCount DEFAULT_INSTANCE;
    public int b;
    public Timestamp c;
    public long d;

    static {
        TimedCount videoStatCallback = new TimedCount();
        DEFAULT_INSTANCE = videoStatCallback;
        GeneratedMessageLite.registerDefaultInstance(TimedCount.class, videoStatCallback);
    }

    private TimedCount() {
    }

    public TimedCount(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others yield null.
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new TimedCount();
            }
            if (ordinal != 4) {
                if (ordinal != 5) {
                    return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0003\u1002\u0002", new Object[]{"b", "c", "d"});
    }
}
