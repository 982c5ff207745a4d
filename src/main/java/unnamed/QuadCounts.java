package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class QuadCounts extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private QuadCounts() {
        super();
    }

    public QuadCounts(int i) {
    }

    public static final QuadCounts DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new QuadCounts(0);
        GeneratedMessageLite.registerDefaultInstance(
                QuadCounts.class,
                DEFAULT_INSTANCE);
    }

    public int b;
    public int c;
    public int d;
    public int e;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0,
                                         Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = {
                        "b", "c", "d", FieldRefs.quadCountsEnumVerifier, "e"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u180c\u0001\u0003\u1004\u0002",
                        objects);
            }
            case 3:
                return new QuadCounts(0);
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
