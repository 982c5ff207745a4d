package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsDraftDimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ShortsDraftDimensions DEFAULT_INSTANCE = new ShortsDraftDimensions(0);

    // Field names are looked up by name through the message info below.
    public int c, d;
    public int e;
    public int f;
    public int b;

    private ShortsDraftDimensions() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsDraftDimensions.class, DEFAULT_INSTANCE);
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
                        "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u180c\0" +
                                "\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u180c\u0003",
                        new Object[]{"b", "c", EnumVerifiers.firstDimensionVerifier,
                                "d", EnumVerifiers.secondDimensionVerifier,
                                "e", EnumVerifiers.thirdDimensionVerifier,
                                "f", EnumVerifiers.fourthDimensionVerifier}
                );
            case 3:
                return new ShortsDraftDimensions(0);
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
    public ShortsDraftDimensions(int i) {
    }

}
