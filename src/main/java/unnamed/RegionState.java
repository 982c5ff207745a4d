package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RegionState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RegionState DEFAULT_INSTANCE;
    private RegionProto c;
    private int b;
    private byte memoizedIsInitialized = 2;

    private RegionState() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                final Object[] objects = { "b", "c" };
                return GeneratedMessageLite.newMessageInfo(RegionState.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ue528\u1ce2\ue528\u1ce2\u0001\u0000\u0000\u0001\ue528\u1ce2\u1409\u0000", objects);
            case 3:
                return new RegionState();
            case 4:
                return new GeneratedMessageLite.Builder(RegionState.DEFAULT_INSTANCE) {};
            case 5:
                return RegionState.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RegionState.class, DEFAULT_INSTANCE = new RegionState());
    }
}
