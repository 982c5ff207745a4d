package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinStatusDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PinStatusDetails DEFAULT_INSTANCE;
    private int b;
    private OwnerMessage c;
    private KeyMessage d;
    private ContentMessage f;
    private byte memoizedIsInitialized;
    private CommandProto e;

    static {
        final PinStatusDetails defaultInstance = new PinStatusDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PinStatusDetails.class, defaultInstance);
    }

    private PinStatusDetails() {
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
                return newMessageInfo(PinStatusDetails.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0003\u1409\u0002\u0005\u1409\u0005\u0006\u1409\u0004", new Object[] { "b", "c", "d", "f", "e" });
            }
            case 3: {
                return new PinStatusDetails();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusDetails.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusDetails.DEFAULT_INSTANCE;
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
