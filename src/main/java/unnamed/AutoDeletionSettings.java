package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Auto-deletion settings of offline items, as OfflineCacheConfig builds them. Presence bits from
 * the code: 2 finished-item auto-deletion enabled, 4 its delay in seconds, 8 unfinished-item
 * auto-deletion enabled, 0x10 its delay in seconds.
 */
public final class AutoDeletionSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AutoDeletionSettings DEFAULT_INSTANCE;
    public int bitField0_;
    // Placeholder field numbers 50000 to 50003: the code shows none of this message's numbers.
    public boolean enableFinishedItemAutoDeletion_;
    public long finishedAutoDeletionDelaySeconds_;
    public boolean enableUnfinishedItemAutoDeletion_;
    public long unfinishedAutoDeletionDelaySeconds_;
    private byte memoizedIsInitialized = 2;

    static {
        AutoDeletionSettings defaultInstance = new AutoDeletionSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AutoDeletionSettings.class, defaultInstance);
    }

    private AutoDeletionSettings() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\uc350\uc353\u0004\u0000\u0000\u0000\uc350\u1007\u0001\uc351\u1002\u0002\uc352\u1007\u0003\uc353\u1002\u0004", new Object[] {"bitField0_", "enableFinishedItemAutoDeletion_", "finishedAutoDeletionDelaySeconds_", "enableUnfinishedItemAutoDeletion_", "unfinishedAutoDeletionDelaySeconds_"});
            case 3:
                return new AutoDeletionSettings();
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
