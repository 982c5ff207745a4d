package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofItemWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OneofItemWrapper DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    // Value of the oneof; b holds which case is set.
    public Object c;
    public int b = 0;

    private byte memoizedIsInitialized = 2;

    private OneofItemWrapper() {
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
                Object[] objects = {"c", "b", Endpoint3.class, Batch.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\ue7f5\u178e\uf41e\u24c4\u0002\0\0\u0002\ue7f5\u178e\u043c\0\uf41e\u24c4\u043c\0", objects);
            case 3:
                return new OneofItemWrapper();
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
        OneofItemWrapper w = new OneofItemWrapper();
        DEFAULT_INSTANCE = w;
        GeneratedMessageLite.registerDefaultInstance(OneofItemWrapper.class, w);
    }
}
