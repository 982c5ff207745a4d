package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LongValueMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public long d;
    public DurationValue c;

    private LongValueMessage4() {
    }

    public static final LongValueMessage4 DEFAULT_INSTANCE = new LongValueMessage4(0);

    static {
        registerDefaultInstance(LongValueMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"b", "c", "d"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1002\u0001", args2);
            }
            case 3 -> new LongValueMessage4(0);
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }

    public LongValueMessage4(int i) {
    }
}
