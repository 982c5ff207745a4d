package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsDraftRef extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ShortsDraftRef DEFAULT_INSTANCE = new ShortsDraftRef();

    private byte memoizedIsInitialized = 2;

    // Field names are looked up by name through the message info below.
    private int c;
    private ExtendableMessage d;
    public ExtendableMessage b;

    private ShortsDraftRef() {
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsDraftRef.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke method,
            final Object arg0,
            final Object arg1
    ) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u0007\u0002\0\0\u0002\u0001\u1409\0\u0007\u1409" +
                                "\u0001",
                        new Object[]{"c", "d", "b"}
                );
            case 3:
                return new ShortsDraftRef();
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
