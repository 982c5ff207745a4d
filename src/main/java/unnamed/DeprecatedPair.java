package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class DeprecatedPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DeprecatedPair DEFAULT_INSTANCE;

    static {
        final DeprecatedPair default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(DeprecatedPair.class, default_INSTANCE = new DeprecatedPair());
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    private int b;

    private ExtensionContainer c;

    private ExtensionContainer d;
    private byte memoizedIsInitialized;
    private DeprecatedPair() {
        this.memoizedIsInitialized = 2;
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(DeprecatedPair.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0003\u1409\u0001", new Object[] { "b", "c", "d" });
            case 4:
                return new GeneratedMessageLite.Builder(DeprecatedPair.DEFAULT_INSTANCE) {};
            case 3:
                return new DeprecatedPair();
            case 1:
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            case 0:
                return this.memoizedIsInitialized;
            case 5:
                return DeprecatedPair.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
