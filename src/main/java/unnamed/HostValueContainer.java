package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HostValueContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HostValueContainer DEFAULT_INSTANCE;

    static {
        final HostValueContainer default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(HostValueContainer.class, default_INSTANCE = new HostValueContainer());
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    private int b;
    private byte memoizedIsInitialized;

    private ExtensionContainer c;
    private HostValueContainer() {
        this.memoizedIsInitialized = 2;
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(HostValueContainer.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[] { "b", "c" });
            case 4:
                return new GeneratedMessageLite.Builder(HostValueContainer.DEFAULT_INSTANCE) {};
            case 3:
                return new HostValueContainer();
            case 1:
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            case 0:
                return this.memoizedIsInitialized;
            case 5:
                return HostValueContainer.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
