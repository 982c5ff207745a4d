package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The criteria of a media-time-range trigger (payload case 17 of its config): the start offset, an
 * end offset present only with bit 2, and whether the range is exclusive.
 */
public final class FieldMessageOption17 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FieldMessageOption17 DEFAULT_INSTANCE;
    // Placeholder field numbers 1 to 3: the code shows none of this message's numbers.
    public int bitField0;
    public long startOffsetMs;
    public long endOffsetMs;
    public boolean exclusive;
    private byte memoizedIsInitialized = 2;

    static {
        FieldMessageOption17 defaultInstance = new FieldMessageOption17();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FieldMessageOption17.class, defaultInstance);
    }

    private FieldMessageOption17() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1007\u0002", new Object[] {"bitField0", "startOffsetMs", "endOffsetMs", "exclusive"});
            case 3:
                return new FieldMessageOption17();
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
