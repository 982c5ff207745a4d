package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ArtistRefMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ArtistRefMessage DEFAULT_INSTANCE;
    private Region2 c;
    private int b;
    private byte memoizedIsInitialized;

    static {
        ArtistRefMessage obj = new ArtistRefMessage();
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(ArtistRefMessage.class, obj);
    }

    private ArtistRefMessage() {
        memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                byte b = 1;
                if (obj == null) b = 0;
                memoizedIsInitialized = b;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, 
                        "\u0001\u0001\0\u0001\ue528\u1ce2\ue528\u1ce2\u0001\0\0\u0001\ue528\u1ce2\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new ArtistRefMessage();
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
