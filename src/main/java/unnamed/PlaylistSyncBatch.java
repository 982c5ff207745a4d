package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistSyncBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public Object d;
    public Object f;
    public Dimensions3 h;
    public int i;
    public boolean j;
    private CommandProto k;
    public int c = 0;
    public int e = 0;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList g;
    public static final PlaylistSyncBatch DEFAULT_INSTANCE = new PlaylistSyncBatch();

    static {
        registerDefaultInstance(PlaylistSyncBatch.class, DEFAULT_INSTANCE);
    }
    
    private PlaylistSyncBatch() {
        this.g = emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    public final void ensureListMutable() {
        Internal.ProtobufList entries = this.g;
        if (!entries.isModifiable()) {
            this.g = GeneratedMessageLite.mutableCopy(entries);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0002\u0001\u0001\u0016\t\u0000\u0001\u0004\u0001\u1409\u0000\u0004\u1409\u0004\u0007\u100b\t\u000b\u043c\u0000\u0012\u043c\u0001\u0013\u001b\u0014:\u0000\u0015:\u0001\u0016\u1007\u0012", new Object[]{"d", "c", "f", "e", "b", "k", "h", "i", Dimensions3.class, Dimensions3.class, "g", PlaylistSyncEntry.class, "j"});
            case 3:
                return new PlaylistSyncBatch();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
    
}
