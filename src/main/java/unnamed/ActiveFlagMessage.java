package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Whether something is active, the input FlagConverter reads.
 */
public final class ActiveFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ActiveFlagMessage DEFAULT_INSTANCE;
    // Presence bits: bit 0 marks isActive as set. The field number (1) is a placeholder.
    public int bitField0;
    public boolean isActive;
    private byte memoizedIsInitialized = 2;

    static {
        ActiveFlagMessage defaultInstance = new ActiveFlagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ActiveFlagMessage.class, defaultInstance);
    }

    private ActiveFlagMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"bitField0", "isActive"});
            case 3:
                return new ActiveFlagMessage();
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
