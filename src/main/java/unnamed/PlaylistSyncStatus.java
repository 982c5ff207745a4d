package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistSyncStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;
    public int d;
    public int e;
    private byte memoizedIsInitialized = 2;
    public ByteString f;
    public static final PlaylistSyncStatus DEFAULT_INSTANCE = new PlaylistSyncStatus();

    static {
        registerDefaultInstance(PlaylistSyncStatus.class, DEFAULT_INSTANCE);
    }
    
    private PlaylistSyncStatus() {
        this.f = ByteString.EMPTY;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0005\u100a\u0004", new Object[]{"b", "c", LookupRangeCheck.rangeCheck19, "d", "e", "f"});
            case 3:
                return new PlaylistSyncStatus();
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
