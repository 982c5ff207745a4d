package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagMessage15 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagMessage15 DEFAULT_INSTANCE = new FlagMessage15(0);

    public boolean b;
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagMessage15.class, DEFAULT_INSTANCE);
    }

    private FlagMessage15() { }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{
                        "c",
                        "b",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0",
                        objects
                );
            }
            case 3:
                return new FlagMessage15(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    public FlagMessage15(int i) { }
}
