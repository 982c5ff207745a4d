package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsDraftEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ShortsDraftEntry DEFAULT_INSTANCE = new ShortsDraftEntry();

    private byte memoizedIsInitialized = 2;

    // Field names are looked up by name through the message info below.
    private int b;
    private ExtendableMessage c;
    private ExtendableMessage d;

    private ShortsDraftEntry() {
    }

    static {
        registerDefaultInstance(ShortsDraftEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0" +
                                "\u0002\u1409\u0001",
                        new Object[]{"b", "c", "d"}
                );
            case 3:
                return new ShortsDraftEntry();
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
