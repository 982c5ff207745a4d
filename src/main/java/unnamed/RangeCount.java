package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeCount extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeCount DEFAULT_INSTANCE;
    public int b;
    public long c;
    public long d;
    public StatusEvent e;
    private byte memoizedIsInitialized;
    static {
        DEFAULT_INSTANCE = new RangeCount();
        GeneratedMessageLite.registerDefaultInstance(RangeCount.class, DEFAULT_INSTANCE);
    }
    private RangeCount() {
        this.memoizedIsInitialized = 2;
    }
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"b", "c", "d", "e"};
                newMessageInfo = GeneratedMessageLite.newMessageInfo(RangeCount.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1409\u0002", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new RangeCount();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(RangeCount.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }
            case 5: {
                return RangeCount.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
}
