package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class TwelveFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    @SuppressWarnings("hiding")
    public static final TwelveFieldMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TwelveFieldMessage();
        GeneratedMessageLite.registerDefaultInstance(TwelveFieldMessage.class, DEFAULT_INSTANCE);
    }


    private int b;
    private TwoFieldWrapper c;
    private TwoFieldWrapper d;
    private NestedMessage e;
    private NestedMessage f;
    private NestedMessage g;
    private NestedMessage h;
    private NestedMessage i;
    private CommandProto j;
    private ChildMessage k;
    private TwoFieldWrapper l;
    private TwoFieldWrapper m;
    private byte memoizedIsInitialized = 2;

    private TwelveFieldMessage() {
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
                    "l",
                    "m",
                    "e",
                    "h",
                    "i",
                    "j",
                    "c",
                    "d",
                    "f",
                    "g",
                    "k",
                };
                String info = "\u0001\u000b\0\u0001\u0001\u0010\u000b\0\0\u000b\u0001\u1409\u000f\u0002\u1409\u0010\u0003\u1409\u0003\u0004\u1409\u0007\u0005\u1409\b\u0006\u1409\u000b\t\u1409\0\n\u1409\u0001\r\u1409\u0005\u000e\u1409\u0006\u0010\u1409\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3: // new mutable instance
                return new TwelveFieldMessage();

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
