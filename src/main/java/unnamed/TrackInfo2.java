package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrackInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TrackInfo2 DEFAULT_INSTANCE;
    public int b;
    public OfflineSettings c;
    public RequestConfig e;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList d = emptyProtobufList();

    private TrackInfo2() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u001b\u0003\u1009\u0001", new java.lang.Object[]{"b", "c", "d", TaggedValues.class, "e"});
            case 3:
                return new TrackInfo2();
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

    static {
        TrackInfo2 trackInfo2 = new TrackInfo2();
        DEFAULT_INSTANCE = trackInfo2;
        GeneratedMessageLite.registerDefaultInstance(TrackInfo2.class, trackInfo2);
    }
}
