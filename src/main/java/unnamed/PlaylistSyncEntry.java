package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistSyncEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public String c;
    public String d;
    public String e;
    public static final PlaylistSyncEntry DEFAULT_INSTANCE = new PlaylistSyncEntry();

    static {
        registerDefaultInstance(PlaylistSyncEntry.class, DEFAULT_INSTANCE);
    }
    
    private PlaylistSyncEntry() {
        this.c = "";
        this.d = "";
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default:
                return null;
            case 3:
                return new PlaylistSyncEntry();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002", new Object[]{"b", "c", "d", "e"});
        }
    }
}
