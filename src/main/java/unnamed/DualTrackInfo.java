package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DualTrackInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DualTrackInfo DEFAULT_INSTANCE;
    private SimpleMessage g;
    private ContextContainer d;
    private ContextContainer c;
    private SimpleMessage f;
    private WrapperContainer e;
    private int b;
    private byte memoizedIsInitialized;

    static {
        DualTrackInfo dualTrackInfo = new DualTrackInfo();
        DEFAULT_INSTANCE = dualTrackInfo;
        GeneratedMessageLite.registerDefaultInstance(DualTrackInfo.class, dualTrackInfo);
    }

    private DualTrackInfo() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        return switch (method.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                yield null;
            }
            case 2 -> {
                // Field names referenced by the message info
                Object[] objects = {"b", "c", "e", "f", "g", "d"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\b\u0005\0\0\u0005\u0001\u1409\0\u0003\u1409\u0002\u0004\u1409\u0003\u0007\u1409\u0005\b\u1409\u0001", objects);
            }
            case 3 -> new DualTrackInfo();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }
}
