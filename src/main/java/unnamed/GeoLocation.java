package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GeoLocation extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GeoLocation DEFAULT_INSTANCE;
    public int b;
    public ShortsLayoutConfig c;
    public ShortsTitleMessage d;
    public GeoDetail e;
    private byte memoizedIsInitialized = 2;

    static {
        GeoLocation defaultInstance = new GeoLocation();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(GeoLocation.class, defaultInstance);
    }

    private GeoLocation() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (arg != null ? 1 : (byte) 0);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\ueee9\u18d1\ufc16\u3bd2\u0003\u0000\u0000\u0002\ueee9\u18d1\u1409\u0000\ueeed\u18d1\u1009\u0002\ufc16\u3bd2\u1409\u0001", new Object[]{"b", "c", "e", "d"});
            case 3:
                return new GeoLocation();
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
