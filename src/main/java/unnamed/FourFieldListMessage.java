package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class FourFieldListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    @SuppressWarnings("hiding")
    public static final FourFieldListMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FourFieldListMessage();
        GeneratedMessageLite.registerDefaultInstance(FourFieldListMessage.class, DEFAULT_INSTANCE);
    }


    private int b;
    private NestedMessage c;
    private NestedMessage d;
    private InnerMessage e;
    private byte memoizedIsInitialized = 2;

    private FourFieldListMessage() {
        emptyProtobufList();
        emptyProtobufList();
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
                };
                String info = "\u0001\u0003\0\u0001\u0001\b\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\b\u1409\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3: // new mutable instance
                return new FourFieldListMessage();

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
