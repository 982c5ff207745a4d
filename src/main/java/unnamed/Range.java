package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Range extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final Range DEFAULT_INSTANCE;
    private Range() {
    }

    public Range(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"b", "c", RangeKind.VERIFIER_1};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u180c\u0001", objects);
            }
            case 3:
                return new Range(0);
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    public int b;

    public int c;

    static {
        DEFAULT_INSTANCE = new Range(0);
        GeneratedMessageLite.registerDefaultInstance(Range.class, DEFAULT_INSTANCE);
    }
}
