package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A route report: its code (bit 1), target (bit 2), extra (bit 4) and value (bit 8); bitField0_ holds the presence bits.
 */
public final class RouteEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RouteEvent DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public int bitField0_;
    public int code_;
    public TargetInfo target_;
    public int extra_;
    public int value_;

    static {
        RouteEvent defaultInstance = new RouteEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RouteEvent.class, defaultInstance);
    }

    private RouteEvent() {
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
                return new RouteEvent();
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
