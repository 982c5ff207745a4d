package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SegmentProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SegmentProto DEFAULT_INSTANCE;

    static {
        SegmentProto r0 = new SegmentProto();
        DEFAULT_INSTANCE = r0;
        GeneratedMessageLite.registerDefaultInstance(SegmentProto.class, r0);
    }

    private int c;
    private byte memoizedIsInitialized = 2;

    public ScheduleEvent b;

    private SegmentProto() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return this.memoizedIsInitialized;
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
            return null;
        } else if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", new Object[]{"c", "b"});
        } else if (ordinal == 3) {
            return new SegmentProto();
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
