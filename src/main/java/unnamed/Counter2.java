package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Counter2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Counter2 DEFAULT_INSTANCE = new Counter2(0);

    private int c;
    public int b;

    static {
        GeneratedMessageLite.registerDefaultInstance(Counter2.class, DEFAULT_INSTANCE);
    }

    private Counter2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000",
                        new Object[]{"c", "b", FieldNames.SECONDARY});
            case 3:
                return new Counter2(0);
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

    public Counter2(int i) {
    }

}
