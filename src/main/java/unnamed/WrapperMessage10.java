package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WrapperMessage10 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final WrapperMessage10 DEFAULT_INSTANCE;
    // Field names "c" and "b" are resolved by name from the message info.
    private int c;
    public ClickTracking b;
    private byte memoizedIsInitialized = 2;

    static {
        WrapperMessage10 msg = new WrapperMessage10();
        DEFAULT_INSTANCE = msg;
        GeneratedMessageLite.registerDefaultInstance(WrapperMessage10.class, msg);
    }

    private WrapperMessage10() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object p1, Object p2) {
        switch (method.ordinal()) {
            case 6:
                Class clazz = WrapperMessage10.class;
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 3:
                return new WrapperMessage10();
            case 2:
                Object[] fields = new Object[]{"c", "b"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, 
                        "\u0004\u0001\u0000\u0001\uf321\u1e90\uf321\u1e90\u0001\u0000\u0000\u0001\uf321\u1e90\u1409\u0000", fields);
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (p1 != null ? 1 : 0);
                return null;
            default:
                return null;
        }
    }
}
