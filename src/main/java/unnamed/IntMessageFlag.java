package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntMessageFlag extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public boolean d;
    public DurationValue c;

    private IntMessageFlag() {
    }

    public static final IntMessageFlag DEFAULT_INSTANCE = new IntMessageFlag(0);

    static {
        registerDefaultInstance(IntMessageFlag.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"b", "c", "d"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1007\u0001", args2);
            }
            case 3 -> new IntMessageFlag(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }

    public IntMessageFlag(int i) {
    }
}
