package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinStatusResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PinStatusResult DEFAULT_INSTANCE;
    private int c;
    public int b;
    private byte memoizedIsInitialized;
    private PinStatusStateWrapper d;

    static {
        final PinStatusResult defaultInstance = new PinStatusResult();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PinStatusResult.class, defaultInstance);
    }

    private PinStatusResult() {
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
                // field "b" is an enum checked by the verifier that follows it
                return newMessageInfo(PinStatusResult.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0003\b\u0002\u0000\u0000\u0001\u0003\u1409\u0002\b\u180c\u0006", new Object[] { "c", "d", "b", StatusCode.VERIFIER });
            }
            case 3: {
                return new PinStatusResult();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusResult.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusResult.DEFAULT_INSTANCE;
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
