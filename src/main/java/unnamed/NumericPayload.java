package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NumericPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NumericPayload DEFAULT_INSTANCE = new NumericPayload(0);
    static {
        GeneratedMessageLite.registerDefaultInstance(NumericPayload.class, DEFAULT_INSTANCE);
    }


    // Field names are looked up by name from the message info.
    public int b;
    private int c;

    private NumericPayload() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100b\0", new Object[]{"c", "b"});
            case 3:
                return new NumericPayload(0);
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

    public NumericPayload(int i) {
    }
}
