package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringValueMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private StringValueMessage3() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (attr0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] pruneUnknownTypes = {"b", "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", pruneUnknownTypes);
            case 3:
                return new StringValueMessage3();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
        }
        return null;
    }

    public static final StringValueMessage3 defaultInstance;
    public int b;
    private byte memoizedIsInitialized = 2;

    static {
        StringValueMessage3 pb = new StringValueMessage3();
        defaultInstance = pb;
        registerDefaultInstance(StringValueMessage3.class, pb);
    }

    public String c = "";
}
