package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsDraftFlag extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ShortsDraftFlag DEFAULT_INSTANCE = new ShortsDraftFlag(0);

    // Field names are looked up by name through the message info below.
    private int c;
    public boolean b;

    private ShortsDraftFlag() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsDraftFlag.class, DEFAULT_INSTANCE);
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
                        "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0",
                        new Object[]{"c", "b"}
                );
            case 3:
                return new ShortsDraftFlag(0);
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
    public ShortsDraftFlag(int i) {
    }

}
