package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VersionNumber extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final VersionNumber DEFAULT_INSTANCE;

    // Field names are resolved reflectively from the message info.
    public int b;
    public int c;
    public int d;

    static {
        DEFAULT_INSTANCE = new VersionNumber(0);
        registerDefaultInstance(VersionNumber.class, DEFAULT_INSTANCE);
    }

    private VersionNumber() {
    }

    public VersionNumber(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            default:
                return null;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new VersionNumber(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
