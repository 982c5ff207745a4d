package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FeatureState extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final FeatureState DEFAULT_INSTANCE;

    // Field names are resolved reflectively from the message info.
    private int d;

    public boolean b;
    public boolean c;

    static {
        DEFAULT_INSTANCE = new FeatureState(0);
        registerDefaultInstance(FeatureState.class, DEFAULT_INSTANCE);
    }

    private FeatureState() {
    }

    public FeatureState(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            default:
                return null;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\b\t\u0002\0\0\0\b\u1007\b\t\u1007\t", new Object[]{"d", "b", "c"});
            case 3:
                return new FeatureState(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
