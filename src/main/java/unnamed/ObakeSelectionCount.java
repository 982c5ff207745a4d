package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ObakeSelectionCount extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ObakeSelectionCount DEFAULT_INSTANCE = new ObakeSelectionCount();
    public int b;
    public ObakeSelectionSet c;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ObakeSelectionCount.class, DEFAULT_INSTANCE);
    }

    private ObakeSelectionCount() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\ufdd8\u38e4\ufdd8\u38e4\u0001\0\0\u0001\ufdd8\u38e4\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new ObakeSelectionCount();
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
