package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsDraftSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private ShortsDraftSettings() {
    }

    public static final ShortsDraftSettings DEFAULT_INSTANCE = new ShortsDraftSettings();

    private byte memoizedIsInitialized = 2;

    // Field names are looked up by name through the message info below.
    private int b;
    private EmbeddedMessage c, d, e, f, g;
    private ShortsDraftState h;
    private ExtendableMessage i, j, k;

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsDraftSettings.class, DEFAULT_INSTANCE);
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
                        "\u0001\t\0\u0001\u0003\u000f\t\0\0\t\u0003\u1409\u0003\u0004" +
                                "\u1409\u0006\u0005\u1409\u0007\u0007\u1409\t\b\u1409\n\t\u1409\u0002\u000b\u1409\u000b\r\u1409" +
                                "\u0004\u000f\u1409\b",
                        new Object[]{"b", "d", "f", "g", "i", "j",
                                "c", "k", "e", "h"}
                );
            case 3:
                return new ShortsDraftSettings();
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
