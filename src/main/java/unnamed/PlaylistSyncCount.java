package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistSyncCount extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;
    public static final PlaylistSyncCount DEFAULT_INSTANCE = new PlaylistSyncCount(0);

    static {
        registerDefaultInstance(PlaylistSyncCount.class, DEFAULT_INSTANCE);
    }
    
    private PlaylistSyncCount() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default:
                return null;
            case 3:
                return new PlaylistSyncCount(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u180c\u0000", new Object[]{"b", "c", LookupRangeCheck.rangeCheck18});
        }
    }

    public PlaylistSyncCount(int i) {
    }
}
