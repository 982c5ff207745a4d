package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerFeatureFlags extends com.google.protobuf.GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayerFeatureFlags DEFAULT_INSTANCE;
    public long b;
    public int c;
    public boolean d;
    public boolean e;
    public boolean f;
    public FlagState g;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean k;
    private int l;
    private int m;

    static {
        PlayerFeatureFlags playerFeatureFlags = new PlayerFeatureFlags(0);
        DEFAULT_INSTANCE = playerFeatureFlags;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(PlayerFeatureFlags.class, playerFeatureFlags);
    }

    private PlayerFeatureFlags() {
    }

    public PlayerFeatureFlags(int i) {
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                // Field names referenced by the message info
                Object[] objects = {"l", "m", "b", "c", "d", "e", "f", "h", "i", "j", "k", "g"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\0\u0002\u0012\uf119\u89c9\n\0\0\0\u0012\u1002\u0010\u0019\u1004\u0015\u001f\u1007\u001b$\u1007\u001f)\u1007#.\u1007(/\u1007)?\u10078E\u1007>\uf119\u89c9\u1009%", objects);
            }
            case 3 -> new PlayerFeatureFlags(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        };
    }
}
