package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistSyncTotals extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public static final PlaylistSyncTotals DEFAULT_INSTANCE = new PlaylistSyncTotals(0);

    static {
        registerDefaultInstance(PlaylistSyncTotals.class, DEFAULT_INSTANCE);
    }
    
    private PlaylistSyncTotals() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default:
                return null;
            case 3:
                return new PlaylistSyncTotals(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u1004\u0003\u0005\u1004\u0004", new Object[]{"b", "c", EnumValueVerifiers.VALIDATOR_17, "d", EnumValueVerifiers.VALIDATOR_16, "e", EnumValueVerifiers.VALIDATOR_18, "f", "g"});
        }
    }

    public PlaylistSyncTotals(int i) {
    }
}
