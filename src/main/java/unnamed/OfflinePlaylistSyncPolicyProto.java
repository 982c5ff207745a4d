package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflinePlaylistSyncPolicyProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final OfflinePlaylistSyncPolicyProto DEFAULT_INSTANCE = new OfflinePlaylistSyncPolicyProto();
    public int b;
    public int d;
    public long e;
    public String c;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(OfflinePlaylistSyncPolicyProto.class, DEFAULT_INSTANCE);
    }
    
    private OfflinePlaylistSyncPolicyProto() {
        this.c = "";
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 5: {
                return OfflinePlaylistSyncPolicyProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(OfflinePlaylistSyncPolicyProto.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new OfflinePlaylistSyncPolicyProto();
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(OfflinePlaylistSyncPolicyProto.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u1002\u0002", new Object[] { "b", "c", "d", CodeRangeChecker.CHECKER_1, "e" });
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
