package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One file group key's entry in StorageStats: the group name and account from the key, its file
 * counts, and for shared groups the version, build id (lastUpdated) and variant (label); other keys
 * carry version -1.
 */
public final class StorageCount extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StorageCount DEFAULT_INSTANCE;
    // Presence bits as StorageStatsCallable sets them: bit 0 name, 1 version, 2 account, 3 fileCount,
    // 4 primaryFileCount, 6 lastUpdated, 7 label. The field numbers (1 to 7, in that order) are
    // placeholders.
    public int bitField;
    public String name = "";
    public int version;
    public String account = "";
    public int fileCount;
    public int primaryFileCount;
    public long lastUpdated;
    public String label = "";
    private byte memoizedIsInitialized = 2;

    static {
        StorageCount defaultInstance = new StorageCount();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StorageCount.class, defaultInstance);
    }

    private StorageCount() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1002\u0006\u0007\u1008\u0007", new Object[]{"bitField", "name", "version", "account", "fileCount", "primaryFileCount", "lastUpdated", "label"});
            case 3:
                return new StorageCount();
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
