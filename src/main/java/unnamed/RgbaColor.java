package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * An RGBA color: red, green, blue and alpha in left, top, right and bottom, each with its own
 * presence bit in flags (1, 2, 4, 8), as TextAlignmentUtil reads and builds it.
 */
public final class RgbaColor extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RgbaColor DEFAULT_INSTANCE;

    public int flags;
    public double left;
    public double top;
    public double right;
    public double bottom;

    static {
        RgbaColor rgbaColor = new RgbaColor(0);
        GeneratedMessageLite.registerDefaultInstance(RgbaColor.class, rgbaColor);
        DEFAULT_INSTANCE = rgbaColor;
    }

    private RgbaColor() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1000\u0000\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1000\u0003", new Object[]{"flags", "left", "top", "right", "bottom"});
            }
            case 3:
                return new RgbaColor(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    // The argument is ignored.
    public RgbaColor(int i) {
    }
}
