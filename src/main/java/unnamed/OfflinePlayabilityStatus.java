package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A download's stored playability: status (a PlayabilityStatus number, presence bit 1) and reason
 * (presence bit 2), as AppSearchUtil.toPlayabilityStatus fills them. The field numbers 1 and 2 are
 * placeholders.
 */
public final class OfflinePlayabilityStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OfflinePlayabilityStatus DEFAULT_INSTANCE;
    public int bitField0_;
    public int status;
    public String reason = "";
    private byte memoizedIsInitialized = 2;

    static {
        OfflinePlayabilityStatus defaultInstance = new OfflinePlayabilityStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OfflinePlayabilityStatus.class, defaultInstance);
    }

    private OfflinePlayabilityStatus() {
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
                // placeholder: field numbers 1 (status, int32) and 2 (reason, string)
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001",
                        new Object[] {"bitField0_", "status", "reason"});
            case 3:
                return new OfflinePlayabilityStatus();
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
