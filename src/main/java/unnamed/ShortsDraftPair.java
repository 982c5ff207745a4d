package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsDraftPair extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private ShortsDraftPair() {
    }

    public static final ShortsDraftPair DEFAULT_INSTANCE = new ShortsDraftPair();

    private byte memoizedIsInitialized = 2;

    // Field names are looked up by name through the message info below.
    private int b;
    private ExtendableMessage c, d;

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsDraftPair.class, DEFAULT_INSTANCE);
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
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001",
                        new Object[]{"b", "c", "d"}
                );
            case 3:
                return new ShortsDraftPair();
            case 4:
                return new GeneratedMessageLite.Builder(ShortsDraftPair.DEFAULT_INSTANCE) {};
            case 5:
                return ShortsDraftPair.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
