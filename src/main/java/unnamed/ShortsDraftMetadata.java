package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsDraftMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ShortsDraftMetadata DEFAULT_INSTANCE = new ShortsDraftMetadata();

    // Field names are looked up by name through the message info below.
    public ShortsDraftSource c;
    public int b;
    public ShortsDraftText d;
    public String e = "";
    public IntPairMessage2 f;
    private byte memoizedIsInitialized = 2;

    private ShortsDraftMetadata() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsDraftMetadata.class, DEFAULT_INSTANCE);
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
                        "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\0\u0001\u0001\u1409\0" +
                                "\u0003\u1009\u0002\u0004\u1008\u0003\u0005\u1009\u0004",
                        new Object[]{"b", "c", "d", "e", "f"}
                );
            case 3:
                return new ShortsDraftMetadata();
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
