package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class CounterWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CounterWrapper DEFAULT_INSTANCE = new CounterWrapper(0);
    public static final GeneratedExtension counterExtension;

    public int c;
    public Counter2 d;

    static {
        GeneratedMessageLite.registerDefaultInstance(CounterWrapper.class, DEFAULT_INSTANCE);
        counterExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 114390071, FieldType.MESSAGE, CounterWrapper.class);
    }

    private CounterWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                        new Object[]{"c", "d"});
            case 3:
                return new CounterWrapper(0);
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

    public CounterWrapper(int i) {
    }

}
