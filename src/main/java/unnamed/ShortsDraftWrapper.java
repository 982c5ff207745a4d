package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsDraftWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ShortsDraftWrapper DEFAULT_INSTANCE = new ShortsDraftWrapper(0);

    // Field names are looked up by name through the message info below.
    public ShortsDraftFlag b;
    private int c;

    private ShortsDraftWrapper() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsDraftWrapper.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
               return (byte) 1;
            case 1:
                break;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0001\0\u0001\u0004\u0004\u0001\0\0\0\u0004\u1009\u0004",
                        new Object[]{"c", "b"}
                );
            case 3:
                return new ShortsDraftWrapper(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                break;
        }
        return null;
    }

    // The argument is ignored.
    public ShortsDraftWrapper(int i) {
    }

}
