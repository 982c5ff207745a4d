package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class PinStatusUpdate extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final PinStatusUpdate DEFAULT_INSTANCE;
    private int b;
    private ContentMessage f;
    private ShortsDraftList c;
    private ContentMessage d;
    private byte memoizedIsInitialized;
    private ContentMessage e;
    private ContentMessage g;

    static {
        final PinStatusUpdate defaultInstance = new PinStatusUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PinStatusUpdate.class, defaultInstance);
    }

    private PinStatusUpdate() {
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
                return newMessageInfo(PinStatusUpdate.DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0002\n\u0005\u0000\u0000\u0005\u0002\u1409\u0004\u0003\u1409\u0005\u0004\u1409\u0006\b\u1409\b\n\u1409\u0003", new Object[] { "b", "d", "e", "f", "g", "c" });
            }
            case 3: {
                return new PinStatusUpdate();
            }
            case 4: {
                return new GeneratedMessageLite.ExtendableBuilder(PinStatusUpdate.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusUpdate.DEFAULT_INSTANCE;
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
