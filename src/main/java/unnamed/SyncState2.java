package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncState2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SyncState2 DEFAULT_INSTANCE;
    private int b;
    private LargeRendererRequest c;
    private byte memoizedIsInitialized = 2;

    static {
        SyncState2 defaultInstance = new SyncState2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(SyncState2.class, defaultInstance);
    }

    private SyncState2() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (arg != null ? 1 : (byte) 0);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ueb11\u1f11\ueb11\u1f11\u0001\u0000\u0000\u0001\ueb11\u1f11\u1409\u0000", new Object[]{"b", "c"});
            case 3:
                return new SyncState2();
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
