package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A detailed report: the item (bit 1), its code (bit 2), start (bit 4), end (bit 8), label (bit 0x10) and flags (bit 0x20); bitField0_ holds the presence bits.
 */
public final class DetailEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailEvent DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public int bitField0_;
    public TargetInfo item_;
    public int code_;
    public long start_;
    public long end_;
    public String label_;
    public int flags_;

    static {
        DetailEvent defaultInstance = new DetailEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DetailEvent.class, defaultInstance);
    }

    private DetailEvent() {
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
                return new DetailEvent();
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
