package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagToggleState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagToggleState DEFAULT_INSTANCE;
    public int b;
    public boolean c;

    private FlagToggleState() {
    }

    public FlagToggleState(int ignored) {
    }

    static {
        FlagToggleState toggleState = new FlagToggleState(0);
        DEFAULT_INSTANCE = toggleState;
        GeneratedMessageLite.registerDefaultInstance(FlagToggleState.class, toggleState);
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new java.lang.Object[]{"b", "c"});
            case 3:
                return new FlagToggleState(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
