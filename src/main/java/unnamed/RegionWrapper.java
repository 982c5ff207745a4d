package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RegionWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RegionWrapper DEFAULT_INSTANCE = new RegionWrapper();
    static {
        GeneratedMessageLite.registerDefaultInstance(RegionWrapper.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized = 2;
    // Field names are looked up by name from the message info.
    private int b;
    private Region2 c;

    private RegionWrapper() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\ue528\u1ce2\ue528\u1ce2\u0001\0\0\u0001\ue528\u1ce2\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new RegionWrapper();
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
