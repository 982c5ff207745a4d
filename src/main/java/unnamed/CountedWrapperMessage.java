package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountedWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountedWrapperMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    public int b;
    public CountedListMessage c;

    private CountedWrapperMessage() {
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
                Object[] fields = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\ue2dd\u305d\ue2dd\u305d\u0001\0\0\u0001\ue2dd\u305d\u1409\0", fields);
            case 3:
                return new CountedWrapperMessage();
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

    static {
        CountedWrapperMessage instance = new CountedWrapperMessage();
        GeneratedMessageLite.registerDefaultInstance(CountedWrapperMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
