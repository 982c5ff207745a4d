package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoIdentityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VideoIdentityProto DEFAULT_INSTANCE;

    // Field names are looked up by name through newMessageInfo.
    public int b;
    public VideoIdentityExtraProto f;
    public String c;
    public VideoIdentityDataProto d;
    public VideoIdentityDataProto e;
    private byte memoizedIsInitialized = 2;

    private VideoIdentityProto() {
        this.c = "";
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = '\u0001';
        Object obj3 = null;
        Object[] objArr;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = '\u0000';
                }
                memoizedIsInitialized = b;
                return null;
            case 2:
                objArr = new Object[]{"b", "c", "d", "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0001\u0001\u1008\u0000\u0002\u1009\u0002\u0003\u1009\u0003\u0004\u1409\u0004", objArr);
            case 3:
                return new VideoIdentityProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj3;
        }
    }

    static {
        VideoIdentityProto videoIdentityProto = new VideoIdentityProto();
        DEFAULT_INSTANCE = videoIdentityProto;
        GeneratedMessageLite.registerDefaultInstance(VideoIdentityProto.class, videoIdentityProto);
    }
}
