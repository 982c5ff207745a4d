package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScrollState2 extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private ScrollState2() {}

    public int b;
    public boolean c;
    public float d;
    public static final ScrollState2 DEFAULT_INSTANCE;
    public boolean f;
    public float e;

    public ScrollState2(int i) {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1001\u0001\u0004\u1001\u0003\u0005\u1007\u0004",
                        new Object[] {"b", "c", "d", "e", "f"});
            case 3:
                return new ScrollState2(0);
            case 4:
                return new GeneratedMessageLite.Builder(
                        DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        ScrollState2 message = new ScrollState2(0);
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ScrollState2.class, message);
    }
}
