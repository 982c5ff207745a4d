package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinStatusDetailsWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PinStatusDetailsWrapper DEFAULT_INSTANCE;
    private int b;
    private PinStatusDetails c;
    private byte memoizedIsInitialized;

    static {
        final PinStatusDetailsWrapper defaultInstance = new PinStatusDetailsWrapper();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PinStatusDetailsWrapper.class, defaultInstance);
    }

    private PinStatusDetailsWrapper() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(PinStatusDetailsWrapper.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uef4b\u3c9d\uef4b\u3c9d\u0001\u0000\u0000\u0001\uef4b\u3c9d\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new PinStatusDetailsWrapper();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusDetailsWrapper.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusDetailsWrapper.DEFAULT_INSTANCE;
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
