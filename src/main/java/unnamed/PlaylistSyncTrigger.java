package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistSyncTrigger extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public Object d;
    public CommandProto e;
    private CommandProto f;
    public int c = 0;
    private byte memoizedIsInitialized = 2;
    public static final PlaylistSyncTrigger DEFAULT_INSTANCE = new PlaylistSyncTrigger();

    static {
        registerDefaultInstance(PlaylistSyncTrigger.class, DEFAULT_INSTANCE);
    }
    
    private PlaylistSyncTrigger() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u043c\u0000\u0002\u043c\u0000\u0003\u1409\u0000\u0004\u1409\u0001", new Object[]{"d", "c", "b", ExtendableProto.class, CommandProto.class, "e", "f"});
            case 3:
                return new PlaylistSyncTrigger();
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
