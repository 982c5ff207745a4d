package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistSyncDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private ExtendableProto c;
    private ExtendableProto d;
    private ExtendableProto e;
    private byte memoizedIsInitialized = (byte) 2;
    public static final PlaylistSyncDetails DEFAULT_INSTANCE = new PlaylistSyncDetails();

    private PlaylistSyncDetails() {
    }

    static {
        registerDefaultInstance(PlaylistSyncDetails.class, DEFAULT_INSTANCE);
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0006\b\u0003\u0000\u0000\u0003\u0006\u1409\u0003\u0007\u1409\u0004\b\u1409\u0002", new Object[]{"b", "d", "e", "c"});
            case 3:
                return new PlaylistSyncDetails();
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
