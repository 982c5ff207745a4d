package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A two-dimensional vector (x_, y_) that MotionBuilder fills for a transform's size and center.
 * Presence bits are in bitField0_ (x 1, y 2); the field numbers (1 and 2) are placeholders.
 */
public final class VectorProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VectorProto DEFAULT_INSTANCE;
    public int bitField0_;
    public float x_ = 0.0f;
    public float y_ = 0.0f;
    private byte memoizedIsInitialized = 2;

    static {
        VectorProto defaultInstance = new VectorProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VectorProto.class, defaultInstance);
    }

    private VectorProto() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001",
                        new Object[]{"bitField0_", "x_", "y_"});
            case 3:
                return new VectorProto();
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
