package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListHolder DEFAULT_INSTANCE;
    private ListHolder() {
        // Return values are unused.
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3:
                return new ListHolder();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    // Cached result of the initialization check; 2 until it has been computed.
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new ListHolder();
        GeneratedMessageLite.registerDefaultInstance(ListHolder.class, DEFAULT_INSTANCE);
    }
}
