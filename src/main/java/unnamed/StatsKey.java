package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Names a health stats entry (a measurement, counter or stats group): the name sits under presence
 * bit 2.
 */
public final class StatsKey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatsKey DEFAULT_INSTANCE;
    public int bitField0;
    public String name = ""; // placeholder field number 50000

    static {
        StatsKey defaultInstance = new StatsKey();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StatsKey.class, defaultInstance);
    }

    private StatsKey() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u1008\u0001", new Object[] {"bitField0", "name"});
            case 3:
                return new StatsKey();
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
