package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureEntry extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final FeatureEntry DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info.
    public String b;
    public String c;
    private int e;
    public FeatureValueWrapper d;

    static {
        DEFAULT_INSTANCE = new FeatureEntry();
        registerDefaultInstance(FeatureEntry.class, DEFAULT_INSTANCE);
    }

    private FeatureEntry() {
        this.b = "";
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            default:
                return null;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1009\u0002", new Object[]{"e", "b", "c", "d"});
            case 3:
                return new FeatureEntry();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
