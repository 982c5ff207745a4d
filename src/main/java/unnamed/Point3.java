package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Point3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Point3() {}

    public static final Point3 DEFAULT_INSTANCE;

    static {
        Point3 genericMessage = new Point3();
        DEFAULT_INSTANCE = genericMessage;
        GeneratedMessageLite.registerDefaultInstance(Point3.class, genericMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001",
                        new Object[] {
                            "bits",
                            "width",
                            "height"
                        });
            case 3:
                return new Point3();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }

    // Field names below are resolved by name through the message schema.
    public int bits;
    public int width;
    public int height;

    public Point3(int i) {}
}
