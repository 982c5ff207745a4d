package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class NestedEightFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    @SuppressWarnings("hiding")
    public static final NestedEightFieldMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new NestedEightFieldMessage();
        GeneratedMessageLite.registerDefaultInstance(NestedEightFieldMessage.class, DEFAULT_INSTANCE);
    }


    public int b;
    public boolean c;
    public NestedMessage d;
    public NestedMessage e;
    public Dimensions3 f;
    public Dimensions3 g;
    public CommandProto h;
    private byte memoizedIsInitialized = 2;
    public ByteString i;

    private NestedEightFieldMessage() {
        i = ByteString.EMPTY;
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
                    "i",
                    "h",
                };
                String info = "\u0001\u0007\0\u0001\u0002\r\u0007\0\0\u0005\u0002\u1007\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\f\u100a\n\r\u1409\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3: // new mutable instance
                return new NestedEightFieldMessage();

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
