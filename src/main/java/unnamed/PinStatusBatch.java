package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PinStatusBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PinStatusBatch DEFAULT_INSTANCE;
    private int b;
    private byte memoizedIsInitialized;
    private PinStatusRecord c;
    private PinStatusDetailsWrapper d;

    static {
        final PinStatusBatch defaultInstance = new PinStatusBatch();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PinStatusBatch.class, defaultInstance);
    }

    private PinStatusBatch() {
        this.memoizedIsInitialized = 2;
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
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
                return newMessageInfo(PinStatusBatch.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new PinStatusBatch();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PinStatusBatch.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PinStatusBatch.DEFAULT_INSTANCE;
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
