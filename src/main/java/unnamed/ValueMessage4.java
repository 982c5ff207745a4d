package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ValueMessage4 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ValueMessage4 DEFAULT_INSTANCE;
    public int b;
    private byte memoizedIsInitialized;
    public Object c;

    private ValueMessage4() {
        b = 0;
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] fields = new Object[]{"c", "b", StringValueMessage.class, Proto2EmptyMarker.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0", fields);
            case 3:
                return new ValueMessage4();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ValueMessage4 instance = new ValueMessage4();
        GeneratedMessageLite.registerDefaultInstance(ValueMessage4.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
