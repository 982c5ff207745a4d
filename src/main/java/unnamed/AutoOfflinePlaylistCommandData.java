package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The data of an auto-offline playlist command: the float and flag that the auto-offline
 * controller's shouldOfflineSync weighs, and whether the playlist is kept as audio only (muted).
 */
public final class AutoOfflinePlaylistCommandData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AutoOfflinePlaylistCommandData DEFAULT_INSTANCE;
    // Placeholder field numbers 50000 to 50002: the code shows none of this message's numbers.
    public float gain;
    public boolean normalized;
    public boolean muted;
    private byte memoizedIsInitialized = 2;

    static {
        AutoOfflinePlaylistCommandData defaultInstance = new AutoOfflinePlaylistCommandData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AutoOfflinePlaylistCommandData.class, defaultInstance);
    }

    private AutoOfflinePlaylistCommandData() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\uc350\uc352\u0003\u0000\u0000\u0000\uc350\u0001\uc351\u0007\uc352\u0007", new Object[] {"gain", "normalized", "muted"});
            case 3:
                return new AutoOfflinePlaylistCommandData();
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
