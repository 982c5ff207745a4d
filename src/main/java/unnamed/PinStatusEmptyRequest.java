package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinStatusEmptyRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PinStatusEmptyRequest DEFAULT_INSTANCE;

    static {
        final PinStatusEmptyRequest defaultInstance = new PinStatusEmptyRequest(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PinStatusEmptyRequest.class, defaultInstance);
    }

    private PinStatusEmptyRequest() {}

    public PinStatusEmptyRequest(final int ignored) {}

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(PinStatusEmptyRequest.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new PinStatusEmptyRequest(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusEmptyRequest.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusEmptyRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
