package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SyncSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SyncSettings DEFAULT_INSTANCE;
    private int b;
    private byte memoizedIsInitialized;
    private PlainMessage c;
    private PlainMessage d;
    private PlainMessage e;

    static {
        DEFAULT_INSTANCE = new SyncSettings();
        GeneratedMessageLite.registerDefaultInstance(SyncSettings.class, DEFAULT_INSTANCE);
    }

    private SyncSettings() {
        super();
        this.memoizedIsInitialized = 2;
        this.emptyProtobufList();
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(SyncSettings.DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0006\u0003\0\0\u0003\u0001\u1409\u0002\u0004\u1409\u0003\u0006\u1409\u0004", new Object[] { "b", "c", "d", "e" });
            }
            case 3: {
                return new SyncSettings();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SyncSettings.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return SyncSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
