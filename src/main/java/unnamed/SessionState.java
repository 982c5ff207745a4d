package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The client data that goes with a logged interaction: the loggers set the flag message under
 * presence bit 8, the element's bounds under presence bit 0x80 and the range bounds under presence
 * bit 0x8000. Field numbers (50000, 50001, 50002) are placeholders.
 */
public final class SessionState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionState DEFAULT_INSTANCE;
    public int bitField0;
    public FlaggedCount flagged;
    public BoundsMessage bounds;
    public RangeBounds rangeBounds;
    private byte memoizedIsInitialized = 2;

    static {
        SessionState defaultInstance = new SessionState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SessionState.class, defaultInstance);
    }

    private SessionState() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\uc350\uc352\u0003\u0000\u0000\u0000\uc350\u1009\u0003\uc351\u1009\u0007\uc352\u1009\u000f", new Object[]{"bitField0", "flagged", "bounds", "rangeBounds"});
            case 3:
                return new SessionState();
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
