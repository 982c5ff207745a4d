package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistSyncItemRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaylistSyncItemRef DEFAULT_INSTANCE = new PlaylistSyncItemRef();
    public Object c;
    public int b = 0;

    private PlaylistSyncItemRef() {
    }

    static {
        registerDefaultInstance(PlaylistSyncItemRef.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default:
                return null;
            case 3:
                return new PlaylistSyncItemRef();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\uec16\u387f\uec16\u387f\u0001\u0000\u0000\u0000\uec16\u387f<\u0000", new Object[]{"c", "b", ThrottleConfig.class});
        }
    }
}
