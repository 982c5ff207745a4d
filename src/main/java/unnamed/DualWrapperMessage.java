package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class DualWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    @SuppressWarnings("hiding")
    public static final DualWrapperMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DualWrapperMessage();
        GeneratedMessageLite.registerDefaultInstance(DualWrapperMessage.class, DEFAULT_INSTANCE);
    }


    private int b;
    private TwoFieldWrapper c;
    private InnerMessage d;
    private TwoFieldWrapper e;
    private InnerMessage f;
    private InnerMessage g;
    private InnerMessage h;
    private byte memoizedIsInitialized = 2;

    private DualWrapperMessage() {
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
                    "h",
                    "g",
                };
                String info = "\u0001\u0006\0\u0001\u0002\n\u0006\0\0\u0006\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0006\n\u1409\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3: // new mutable instance
                return new DualWrapperMessage();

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
