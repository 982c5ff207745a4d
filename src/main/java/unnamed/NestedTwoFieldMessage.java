package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedTwoFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    @SuppressWarnings("hiding")
    public static final NestedTwoFieldMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new NestedTwoFieldMessage();
        GeneratedMessageLite.registerDefaultInstance(NestedTwoFieldMessage.class, DEFAULT_INSTANCE);
    }


    private int b;
    private NestedMessage c;
    private byte memoizedIsInitialized = 2;

    private NestedTwoFieldMessage() {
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
                Object[] objects = new Object[] {
                    "b",
                    "c",
                };
                String info = "\u0001\u0001\0\u0001\u0004\u0004\u0001\0\0\u0001\u0004\u1409\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3: // new mutable instance
                return new NestedTwoFieldMessage();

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
