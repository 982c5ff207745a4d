package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsDraftLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ShortsDraftLabel DEFAULT_INSTANCE = new ShortsDraftLabel();

    // Field names are looked up by name through the message info below.
    public int b;
    public IntPairMessage2 d;
    public String c = "";

    private ShortsDraftLabel() {
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsDraftLabel.class, DEFAULT_INSTANCE);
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
                        "\u0004\u0002\0\u0001\u0002\f\u0002\0\0\0\u0002\u1008\u0001\f\u1009\n",
                        new Object[]{"b", "c", "d"}
                );
            case 3:
                return new ShortsDraftLabel();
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
