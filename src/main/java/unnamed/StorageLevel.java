package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The storage state that RequestDispatcher.sendWithStats adds to a LogData: whether the volume
 * holding the app's files directory is low on free space.
 */
public final class StorageLevel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StorageLevel DEFAULT_INSTANCE;
    // Presence bits: bit 0 marks lowStorage_ as set. The field number (1) is a placeholder.
    public int bitField0_;
    public boolean lowStorage_;
    private byte memoizedIsInitialized = 2;

    static {
        StorageLevel defaultInstance = new StorageLevel();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StorageLevel.class, defaultInstance);
    }

    private StorageLevel() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"bitField0_", "lowStorage_"});
            case 3:
                return new StorageLevel();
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
