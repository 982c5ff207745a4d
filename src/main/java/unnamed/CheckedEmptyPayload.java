package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CheckedEmptyPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CheckedEmptyPayload DEFAULT_INSTANCE = new CheckedEmptyPayload();
    static {
        GeneratedMessageLite.registerDefaultInstance(CheckedEmptyPayload.class, DEFAULT_INSTANCE);
    }


    private byte memoizedIsInitialized = 2;

    private CheckedEmptyPayload() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new CheckedEmptyPayload();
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
}
