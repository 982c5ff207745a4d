package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinStatusEmptyResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PinStatusEmptyResponse DEFAULT_INSTANCE;

    static {
        final PinStatusEmptyResponse defaultInstance = new PinStatusEmptyResponse(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PinStatusEmptyResponse.class, defaultInstance);
    }

    private PinStatusEmptyResponse() {}

    public PinStatusEmptyResponse(final int ignored) {}

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(PinStatusEmptyResponse.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new PinStatusEmptyResponse(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusEmptyResponse.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusEmptyResponse.DEFAULT_INSTANCE;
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
