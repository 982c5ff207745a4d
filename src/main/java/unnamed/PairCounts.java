package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairCounts extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private PairCounts() {
        super();
    }

    public PairCounts(int i) {
    }

    public static final PairCounts DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PairCounts(0);
        GeneratedMessageLite.registerDefaultInstance(
                PairCounts.class,
                DEFAULT_INSTANCE);
    }

    public int b;
    public int c;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0,
                                         Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = {
                        "b", "c"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1004\0",
                        objects);
            }
            case 3:
                return new PairCounts(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
