package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToggleState2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToggleState2 DEFAULT_INSTANCE = new ToggleState2(0);
    public boolean b;
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(ToggleState2.class, DEFAULT_INSTANCE);
    }

    private ToggleState2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] fields = {"c", "b"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u001f\u001f\u0001\u0000\u0000\u0000\u001f\u1007\u001a", fields);
            case 3:
                return new ToggleState2(0);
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

    public ToggleState2(int ignored) {
    }
}
