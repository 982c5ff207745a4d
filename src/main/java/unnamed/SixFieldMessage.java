package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SixFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    @SuppressWarnings("hiding")
    public static final SixFieldMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SixFieldMessage();
        GeneratedMessageLite.registerDefaultInstance(SixFieldMessage.class, DEFAULT_INSTANCE);
    }


    private int b;
    private NestedMessage c;
    private NestedMessage d;
    private CommandProto e;
    private NestedMessage f;
    private NestedMessage g;
    private byte memoizedIsInitialized = 2;

    private SixFieldMessage() {
        ByteString empty = ByteString.EMPTY;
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
                    "d",
                    "e",
                    "f",
                    "g",
                };
                String info = "\u0001\u0005\0\u0001\u0002\r\u0005\0\0\u0005\u0002\u1409\u0004\u0003\u1409\u0005\u0004\u1409\u0006\u000b\u1409\u0007\r\u1409\b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3: // new mutable instance
                return new SixFieldMessage();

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
