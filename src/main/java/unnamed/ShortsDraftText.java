package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsDraftText extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ShortsDraftText DEFAULT_INSTANCE = new ShortsDraftText();

    // Field names are looked up by name through the message info below.
    public String c = "";
    public int b;

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsDraftText.class, DEFAULT_INSTANCE);
    }

    private ShortsDraftText() {
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke method,
            final Object arg0,
            final Object arg1
    ) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1008\u0001",
                        new Object[]{"b", "c"}
                );
            case 3:
                return new ShortsDraftText();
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

}
