package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Storage use of the downloaded file groups, as StorageStatsCallable builds it: one StorageCount per
 * group key with the four byte lists in the same order, the deduplicated total, the bytes under the
 * download directory and a file count.
 */
public final class StorageStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StorageStats DEFAULT_INSTANCE;
    // Presence bits: bit 0 totalSize, bit 1 mddBytesUsed, bit 2 fileCount. The field numbers (1 to 8,
    // in declaration order) are placeholders.
    public int bitField;
    public Internal.ProtobufList counts = emptyProtobufList();
    public Internal.LongList totalBytes = emptyLongList();
    public Internal.LongList primaryBytes = emptyLongList();
    public Internal.LongList sharedBytes = emptyLongList();
    public Internal.LongList primarySharedBytes = emptyLongList();
    public long totalSize;
    public long mddBytesUsed;
    public int fileCount;
    private byte memoizedIsInitialized = 2;

    static {
        StorageStats defaultInstance = new StorageStats();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StorageStats.class, defaultInstance);
    }

    private StorageStats() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0005\u0000\u0001\u001b\u0002\u0014\u0003\u0014\u0004\u0014\u0005\u0014\u0006\u1002\u0000\u0007\u1002\u0001\u0008\u1004\u0002", new Object[]{"bitField", "counts", StorageCount.class, "totalBytes", "primaryBytes", "sharedBytes", "primarySharedBytes", "totalSize", "mddBytesUsed", "fileCount"});
            case 3:
                return new StorageStats();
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
