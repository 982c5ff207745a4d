package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The range of a float effect control: min_, max_ and defaultValue_, with presence bits 1, 2 and 4 in bitField0_.
 */
public final class FloatRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FloatRange DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public int bitField0_;
    public float min_;
    public float max_;
    public float defaultValue_;

    static {
        FloatRange defaultInstance = new FloatRange();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FloatRange.class, defaultInstance);
    }

    private FloatRange() {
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
                return new FloatRange();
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
