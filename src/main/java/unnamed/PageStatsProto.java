package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The page counters that TierPage keeps in a stats builder: loads, reloads and load failures,
 * unloads and releases (with or without checksum or file), group checksum failures, and
 * redispatched, dropped, cleared, orphaned and exhausted dispatches. Presence bits are in
 * bitField0_ and bitField1_, at the masks TierPage writes. The field numbers (1 to 16, in
 * presence-bit order) are placeholders.
 */
public final class PageStatsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageStatsProto DEFAULT_INSTANCE;
    public int bitField0_;
    public int bitField1_;
    public long loads;
    public long reloadsWithoutFile;
    public long loadFailures;
    public long unloads;
    public long unloadsWithoutFile;
    public long releases;
    public long releasesWithoutFile;
    public long releasesWithoutChecksum;
    public long unloadedReleases;
    public long releasesWithoutChecksumOrFile;
    public long groupChecksumFailures;
    public int redispatches;
    public int droppedDispatches;
    public int clearedPendingDispatches;
    public int orphanedDispatches;
    public int exhaustedDispatches;
    private byte memoizedIsInitialized = 2;

    static {
        PageStatsProto defaultInstance = new PageStatsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageStatsProto.class, defaultInstance);
    }

    private PageStatsProto() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\u0000\u0002\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u1002\u0004\u0002\u1002\u0005\u0003\u1002\u0006\u0004\u1002\u0007\u0005\u1002\u0008\u0006\u1002\u0009\u0007\u1002\n\u0008\u1002\u000b\u0009\u1002\u000c\n\u1002\r\u000b\u1002\u001c\u000c\u1004\u0021\r\u1004\"\u000e\u1004\u0023\u000f\u1004\u0025\u0010\u1004\u0026",
                        new Object[]{"bitField0_", "bitField1_", "loads", "reloadsWithoutFile", "loadFailures", "unloads", "unloadsWithoutFile", "releases", "releasesWithoutFile", "releasesWithoutChecksum", "unloadedReleases", "releasesWithoutChecksumOrFile", "groupChecksumFailures", "redispatches", "droppedDispatches", "clearedPendingDispatches", "orphanedDispatches", "exhaustedDispatches"});
            case 3:
                return new PageStatsProto();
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
