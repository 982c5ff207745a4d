package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsDraftList extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ShortsDraftList DEFAULT_INSTANCE = new ShortsDraftList();

    private byte memoizedIsInitialized = 2;

    // Field names are looked up by name through the message info below.
    private int b;
    private ShortsDraftEntry c;

    private ShortsDraftList() {
        emptyProtobufList();
    }

    static {
        registerDefaultInstance(ShortsDraftList.class, DEFAULT_INSTANCE);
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
                        "\u0001\u0001\0\u0001  \u0001\0\0\u0001 \u1409\u0016",
                        new Object[]{"b", "c"}
                );
            case 3:
                return new ShortsDraftList();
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
