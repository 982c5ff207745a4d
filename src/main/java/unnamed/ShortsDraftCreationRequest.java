package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ShortsDraftCreationRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private ShortsDraftCreationRequest() {
    }

    public static final ShortsDraftCreationRequest DEFAULT_INSTANCE = new ShortsDraftCreationRequest();

    private byte memoizedIsInitialized = 2;

    // Field names are looked up by name through the message info below.
    public ProtobufList f = emptyProtobufList();

    public int b;
    public ItemListMessage11 c;
    private CommandProto n;
    public ExtendableMessage d, e, g, h, i, j, k;
    private ExtendableMessage l, m;

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsDraftCreationRequest.class, DEFAULT_INSTANCE);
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
                        "\u0004\f\0\u0001\u0001\u000e\f\0\u0001\f\u0001\u1409\0\u0002" +
                                "\u1409\u0001\u0003\u1409\u0002\u0004\u041b\u0006\u1409\u0003\u0007\u1409\u0004" +
                                "\b\u1409\u0005\t\u1409\u0006\n\u1409\u0007" +
                                "\u000b\u1409\b\f\u1409\t\u000e\u1409\n",
                        new Object[]{"b", "c", "d", "e",
                                "f", ExtendableMessage.class, "g", "h", "i",
                                "j", "k", "l", "m", "n"}
                );
            case 3:
                return new ShortsDraftCreationRequest();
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
