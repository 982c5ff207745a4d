package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Bounds of a rectangle as the timeline input gives them (BoundsConverter copies them into
 * OutputBounds): left, top, right and bottom, each with its presence bit in flags (1, 2,
 * 4 and 8).
 */
public final class InputBounds extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InputBounds DEFAULT_INSTANCE;
    public int flags;
    public double left;
    public double top;
    public double right;
    public double bottom;

    private InputBounds() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // placeholder field numbers: left 1, top 2, right 3, bottom 4
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1000\u0000\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1000\u0003", new Object[] {"flags", "left", "top", "right", "bottom"});
            case 3:
                return new InputBounds();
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

    static {
        InputBounds defaultInstance = new InputBounds();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InputBounds.class, defaultInstance);
    }
}
