package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Flags extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Flags DEFAULT_INSTANCE = new Flags(0);

    public int b;
    public boolean c;
    public boolean d;
    public boolean e;

    static {
        GeneratedMessageLite.registerDefaultInstance(Flags.class, DEFAULT_INSTANCE);
    }

    private Flags() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0003\u0000\u0001\u0003\f\u0003\u0000\u0000\u0000\u0003\u1007\u0002\u0006\u1007\u0004\f\u1007\n",
                        new Object[]{"b", "c", "d", "e"});
            case 3:
                return new Flags(0);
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

    public Flags(int i) {
    }

}
