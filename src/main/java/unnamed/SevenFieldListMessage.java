package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SevenFieldListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    @SuppressWarnings("hiding")
    public static final SevenFieldListMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SevenFieldListMessage();
        GeneratedMessageLite.registerDefaultInstance(SevenFieldListMessage.class, DEFAULT_INSTANCE);
    }


    private int b;
    private NestedMessage c;
    private NestedMessage d;
    private NestedMessage e;
    private NestedMessage f;
    private InnerMessage g;
    private CommandProto h;
    private byte memoizedIsInitialized = 2;

    private SevenFieldListMessage() {
        emptyProtobufList();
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
                    "e",
                    "h",
                    "f",
                    "d",
                    "g",
                };
                String info = "\u0001\u0006\0\u0001\u0001\r\u0006\0\0\u0006\u0001\u1409\0\u0003\u1409\u0003\u0005\u1409\u0007\b\u1409\u0004\n\u1409\u0001\r\u1409\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3: // new mutable instance
                return new SevenFieldListMessage();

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
