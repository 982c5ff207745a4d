package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServiceWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ServiceWrapper DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private WrappedItemRenderer c;

    private byte memoizedIsInitialized = 2;

    private ServiceWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uf35d\u27f3\uf35d\u27f3\u0001\0\0\u0001\uf35d\u27f3\u1409\0", objects);
            case 3:
                return new ServiceWrapper();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        ServiceWrapper wrapper = new ServiceWrapper();
        DEFAULT_INSTANCE = wrapper;
        GeneratedMessageLite.registerDefaultInstance(ServiceWrapper.class, wrapper);
    }
}
