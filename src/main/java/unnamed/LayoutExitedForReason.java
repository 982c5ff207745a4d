package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The criteria of a layout-exited-for-reason trigger (payload case 14 of its config): the layout id, the exit reason number and the delay before the trigger fires.
 */
public final class LayoutExitedForReason extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LayoutExitedForReason DEFAULT_INSTANCE;
    // Placeholder field numbers 1 to 3: the code shows none of this message's numbers.
    public String layoutId = "";
    public int reasonCode;
    public int delay;
    private byte memoizedIsInitialized = 2;

    static {
        LayoutExitedForReason defaultInstance = new LayoutExitedForReason();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LayoutExitedForReason.class, defaultInstance);
    }

    private LayoutExitedForReason() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u000c\u0003\u0004", new Object[] {"layoutId", "reasonCode", "delay"});
            case 3:
                return new LayoutExitedForReason();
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
