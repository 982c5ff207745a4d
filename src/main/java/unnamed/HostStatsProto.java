package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The counters and timings that Host keeps in a stats builder: init, start and accept counts and
 * their nanosecond totals, page scans and page totals, clock drift, early items and schedule
 * counts. Presence bits are in bitField0 to bitField2, at the masks Host writes. The field numbers
 * (1 to 26, in presence-bit order) are placeholders.
 */
public final class HostStatsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HostStatsProto DEFAULT_INSTANCE;
    public int bitField0;
    public int bitField1;
    public int bitField2;
    public long initCount;
    public long timedInitCount;
    public long initNanos;
    public long startCount;
    public long timedStartCount;
    public long startNanos;
    public long acceptCount;
    public long timedAcceptCount;
    public long acceptNanos;
    public long acceptedItemCount;
    public long pageScanCount;
    public long idlePageScanCount;
    public long forcedPageScanCount;
    public long idlePageScanNanos;
    public long maxLoadedPages;
    public long maxMappedPages;
    public long loadedPageTotal;
    public long mappedPageTotal;
    public long clockDriftCount;
    public long earlyItemCount;
    public int unmeteredScheduleCount;
    public int meteredScheduleCount;
    public int rescheduleCount;
    public int networkChangeScheduleCount;
    public int taskRunCount;
    public int taskCancelCount;
    private byte memoizedIsInitialized = 2;

    static {
        HostStatsProto defaultInstance = new HostStatsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HostStatsProto.class, defaultInstance);
    }

    private HostStatsProto() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001a\u0000\u0003\u0001\u001a\u001a\u0000\u0000\u0000\u0001\u1002\r\u0002\u1002\u000e\u0003\u1002\u000f\u0004\u1002\u0010\u0005\u1002\u0011\u0006\u1002\u0012\u0007\u1002\u0016\u0008\u1002\u0017\u0009\u1002\u0018\n\u1002\u0019\u000b\u1002\u001a\u000c\u1002\u001b\r\u1002\u001c\u000e\u1002\u001d\u000f\u1002\u001f\u0010\u1002\u0020\u0011\u1002\u0021\u0012\u1002\"\u0013\u1002\u0032\u0014\u1002\u003b\u0015\u1004\u0048\u0016\u1004\u0049\u0017\u1004\u004a\u0018\u1004\u004b\u0019\u1004\u0050\u001a\u1004\u0056",
                        new Object[]{"bitField0", "bitField1", "bitField2", "initCount", "timedInitCount", "initNanos", "startCount", "timedStartCount", "startNanos", "acceptCount", "timedAcceptCount", "acceptNanos", "acceptedItemCount", "pageScanCount", "idlePageScanCount", "forcedPageScanCount", "idlePageScanNanos", "maxLoadedPages", "maxMappedPages", "loadedPageTotal", "mappedPageTotal", "clockDriftCount", "earlyItemCount", "unmeteredScheduleCount", "meteredScheduleCount", "rescheduleCount", "networkChangeScheduleCount", "taskRunCount", "taskCancelCount"});
            case 3:
                return new HostStatsProto();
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
