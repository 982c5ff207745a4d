package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinStatusStateWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PinStatusStateWrapper DEFAULT_INSTANCE;
    private int b;
    private PinStatusState c;
    private byte memoizedIsInitialized;

    static {
        final PinStatusStateWrapper defaultInstance = new PinStatusStateWrapper();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PinStatusStateWrapper.class, defaultInstance);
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
                return newMessageInfo(PinStatusStateWrapper.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ue558\ube96\ue558\ube96\u0001\u0000\u0000\u0001\ue558\ube96\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new PinStatusStateWrapper();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusStateWrapper.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusStateWrapper.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    private PinStatusStateWrapper() {
        this.memoizedIsInitialized = 2;
    }
}
