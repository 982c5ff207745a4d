package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkTarget extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LinkTarget DEFAULT_INSTANCE = new LinkTarget();
    public int b;
    public AddressInfo c;
    private byte memoizedIsInitialized = 2;

    private LinkTarget() {}

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // dispatch on the ordinal of the requested protobuf operation
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                java.lang.Object[] objects = new java.lang.Object[] {
                    "b",
                    "c"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\uefcf\u2e35\uefcf\u2e35\u0001\u0000\u0000\u0001\uefcf\u2e35\u1409\u0000", objects);
            case 3: return new LinkTarget();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }

    static {
        registerDefaultInstance(LinkTarget.class, DEFAULT_INSTANCE);
    }
}
