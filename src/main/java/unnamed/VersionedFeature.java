package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VersionedFeature extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final VersionedFeature DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info.
    public String d;
    public VersionNumber c;
    public int b;
    public int e;

    static {
        DEFAULT_INSTANCE = new VersionedFeature();
        registerDefaultInstance(VersionedFeature.class, DEFAULT_INSTANCE);
    }

    private VersionedFeature() {
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            default:
                return null;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1008\u0001\u0003\u1004\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new VersionedFeature();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
