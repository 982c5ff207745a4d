package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistSyncSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public boolean c;
    public boolean d;
    public SettingsPayloadProto e;
    private byte memoizedIsInitialized = 2;
    public static final PlaylistSyncSettings DEFAULT_INSTANCE = new PlaylistSyncSettings();

    static {
        registerDefaultInstance(PlaylistSyncSettings.class, DEFAULT_INSTANCE);
    }
    
    private PlaylistSyncSettings() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0001\u0001\u1007\u0000\u0002\u1007\u0001\u0004\u1409\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new PlaylistSyncSettings();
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
