package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImageInfo2 extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    private ImageInfo2() {}

    public int b;
    public static final ImageInfo2 DEFAULT_INSTANCE;
    public int c;
    public int d;
    public String e = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1008\u0002",
                        new Object[] {"b", "c", "d", "e"});
            case 3:
                return new ImageInfo2();
            case 4:
                return new GeneratedMessageLite.Builder(
                        DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        ImageInfo2 message = new ImageInfo2();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ImageInfo2.class, message);
    }
}
