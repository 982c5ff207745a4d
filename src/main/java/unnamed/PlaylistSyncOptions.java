package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistSyncOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private ExtendableProto c;
    private ExtendableProto d;
    private byte memoizedIsInitialized = (byte) 2;
    public static final PlaylistSyncOptions DEFAULT_INSTANCE = new PlaylistSyncOptions();

    static {
        registerDefaultInstance(PlaylistSyncOptions.class, DEFAULT_INSTANCE);
    }

    private PlaylistSyncOptions() {
        emptyProtobufList();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0002\u0002\u1409\u0002\u0003\u1409\u0003", new Object[]{"b", "c", "d"});
            case 3:
                return new PlaylistSyncOptions();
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
