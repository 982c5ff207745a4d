package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A stored range setting: its end, step and limit, each with a presence bit in start (1 end,
 * 2 step, 4 limit).
 */
public final class RangeSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeSettings defaultInstance;
    public int start;
    public int end;
    public int step;
    public int limit;

    static {
        RangeSettings rangeSettings = new RangeSettings();
        defaultInstance = rangeSettings;
        registerDefaultInstance(RangeSettings.class, rangeSettings);
    }

    private RangeSettings() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
        case 0:
            return (byte) 1;
        case 2:
            // placeholder field numbers: end 1, step 2, limit 3
            return newMessageInfo(defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002", new Object[]{"start", "end", "step", "limit"});
        case 3:
            return new RangeSettings();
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
