package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedFeature extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final NamedFeature DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info.
    public String b;
    private int c;
    private ExtensionContainer d;
    private ContextMessage e;
    private NamedListProto f;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new NamedFeature();
        registerDefaultInstance(NamedFeature.class, DEFAULT_INSTANCE);
    }

    private NamedFeature() {
        this.b = "";
        this.memoizedIsInitialized = 2;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            default:
                return null;

            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (arg1 == null ? (byte) 0 : (byte) 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\n\u0004\0\0\u0003\u0001\u1409\0\u0002\u1008\u0001\t\u1409\u0007\n\u1409\b", new Object[]{"c", "d", "b", "e", "f"});
            case 3:
                return new NamedFeature();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
