package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueContainer DEFAULT_INSTANCE;
    public int b;
    public ValueDetails c;

    static {
        ValueContainer valueContainer = new ValueContainer(0);
        DEFAULT_INSTANCE = valueContainer;
        GeneratedMessageLite.registerDefaultInstance(ValueContainer.class, valueContainer);
    }

    private ValueContainer() {
    }

    public ValueContainer(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"b", "c"});
            case 3:
                return new ValueContainer(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
