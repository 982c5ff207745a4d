package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyBytesMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    @SuppressWarnings("hiding")
    public static final EmptyBytesMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyBytesMessage();
        GeneratedMessageLite.registerDefaultInstance(EmptyBytesMessage.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized = 2;

    private EmptyBytesMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg,
            Object arg1) {
        switch (method.ordinal()) {
            case 0: // memoized initialization state
                return memoizedIsInitialized;

            case 1: // store the initialization state
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;

            case 2: // message schema
                String info = "\u0001\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, null);

            case 3: // new mutable instance
                return new EmptyBytesMessage();

            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};

            case 5: // default instance
                return DEFAULT_INSTANCE;

            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;

        }
    }

}
