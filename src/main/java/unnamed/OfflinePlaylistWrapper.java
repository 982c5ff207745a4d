package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflinePlaylistWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public final static OfflinePlaylistWrapper DEFAULT_INSTANCE = new OfflinePlaylistWrapper();
    private byte memoizedIsInitialized;

    // Field names are referenced by the message info below
    public int b;
    public OfflinePlaylist c;

    private OfflinePlaylistWrapper() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OfflinePlaylistWrapper.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg, Object arg1, Object memoizedIsInitialized) {
        byte isInit = 0;
        switch (arg.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? isInit : 1;
                return null;
            case 2:
                Object[] arguments = new Object[]{"b", "c"};
                String info = "\u0004\u0001\u0000\u0001\ue4f2\u23d5\ue4f2\u23d5\u0001\u0000\u0000\u0001\ue4f2\u23d5\u1409\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, arguments);
            case 3:
                return new OfflinePlaylistWrapper();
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
