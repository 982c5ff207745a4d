package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutParams extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LayoutParams DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public int d;
    public int e;

    private LayoutParams() {
    }

    public LayoutParams(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u180c\u0001\u0003\u180c\u0002", new Object[]{"b", "c", "d", LayoutVerifiers.LAYOUT_PARAMS_D_VERIFIER, "e", LayoutVerifiers.LAYOUT_PARAMS_E_VERIFIER});
            case 3:
                return new LayoutParams(0);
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

    static {
        LayoutParams layoutParams = new LayoutParams(0);
        DEFAULT_INSTANCE = layoutParams;
        GeneratedMessageLite.registerDefaultInstance(LayoutParams.class, layoutParams);
    }
}
