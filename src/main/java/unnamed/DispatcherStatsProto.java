package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The dispatcher's failure and storage counters that Host keeps in a stats builder: failures by
 * mode and by outcome (deferred, offline, retried, dropped), inactive results, persist attempts
 * and rejections, group and page events, allocation, epoch and write errors. Presence bits are in
 * bitField0 to bitField2, at the masks Host writes. The field numbers (1 to 18, in presence-bit
 * order) are placeholders.
 */
public final class DispatcherStatsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DispatcherStatsProto DEFAULT_INSTANCE;
    public int bitField0;
    public int bitField1;
    public int bitField2;
    public long asyncFailureCount;
    public long syncFailureCount;
    public long otherModeFailureCount;
    public long failureCount;
    public long droppedFailureCount;
    public long retriedFailureCount;
    public long offlineFailureCount;
    public long deferredFailureCount;
    public long inactiveResultCount;
    public long persistAttemptCount;
    public long groupFailureCount;
    public long persistRejectedCount;
    public long epochOverflowCount;
    public long allocationFailureCount;
    public long writeErrorCount;
    public long groupCreateCount;
    public long pageFullCount;
    public long resizeFailureCount;
    private byte memoizedIsInitialized = 2;

    static {
        DispatcherStatsProto defaultInstance = new DispatcherStatsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DispatcherStatsProto.class, defaultInstance);
    }

    private DispatcherStatsProto() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0012\u0000\u0003\u0001\u0012\u0012\u0000\u0000\u0000\u0001\u1002\u0011\u0002\u1002\u0012\u0003\u1002\u0013\u0004\u1002\u0014\u0005\u1002\u0015\u0006\u1002\u0018\u0007\u1002\u0019\u0008\u1002\u001a\u0009\u1002\u002b\n\u1002\u003e\u000b\u1002\u003f\u000c\u1002\u0041\r\u1002\u0043\u000e\u1002\u0044\u000f\u1002\u0045\u0010\u1002\u0046\u0011\u1002\u0047\u0012\u1002\u0049",
                        new Object[]{"bitField0", "bitField1", "bitField2", "asyncFailureCount", "syncFailureCount", "otherModeFailureCount", "failureCount", "droppedFailureCount", "retriedFailureCount", "offlineFailureCount", "deferredFailureCount", "inactiveResultCount", "persistAttemptCount", "groupFailureCount", "persistRejectedCount", "epochOverflowCount", "allocationFailureCount", "writeErrorCount", "groupCreateCount", "pageFullCount", "resizeFailureCount"});
            case 3:
                return new DispatcherStatsProto();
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
