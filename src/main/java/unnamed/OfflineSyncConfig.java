package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflineSyncConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public final static OfflineSyncConfig DEFAULT_INSTANCE = new OfflineSyncConfig();
    private byte memoizedIsInitialized;

    // Field names are referenced by the message info below
    public int b;
    public SyncSettings c;

    private OfflineSyncConfig() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(OfflineSyncConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object toReturn, Object memoizedIsInitialized) {
        byte isInit = 0;
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = toReturn == null ? isInit : 1;
                return null;
            case 2:
                Object[] objects = new Object[]{"b", "c"};
                String info = "\u0004\u0001\u0000\u0001\uf034\u422f\uf034\u422f\u0001\u0000\u0000\u0001\uf034\u422f\u1409\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new OfflineSyncConfig();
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
