package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A timestamp in one int64 value, as a scroll event carries it (presence bit 4 of the event).
 */
public final class TimestampValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimestampValue DEFAULT_INSTANCE;
    // Placeholder field number 50000: the code shows none of this message's numbers.
    public long value;
    private byte memoizedIsInitialized = 2;

    static {
        TimestampValue defaultInstance = new TimestampValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimestampValue.class, defaultInstance);
    }

    private TimestampValue() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u0002", new Object[] {"value"});
            case 3:
                return new TimestampValue();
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
