package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A text outline or shadow: its colour value (borderStyle), its offset point (color) and its size (thickness); bitField holds the presence bits 1, 2 and 4, set by the callers together with each field.
 */
public final class Border extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Border DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public int bitField;
    public int borderStyle;
    public PointProto color;
    public float thickness;

    static {
        Border defaultInstance = new Border();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Border.class, defaultInstance);
    }

    private Border() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new Border();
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
