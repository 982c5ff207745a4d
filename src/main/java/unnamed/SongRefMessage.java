package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SongRefMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SongRefMessage DEFAULT_INSTANCE;
    private int b;
    private byte memoizedIsInitialized;
    private Region2 c;

    static {
        SongRefMessage obj = new SongRefMessage();
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(SongRefMessage.class, obj);
    }

    private SongRefMessage() {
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
                return newMessageInfo(
                        DEFAULT_INSTANCE, 
                        "\u0001\u0001\0\u0001\ue528\u1ce2\ue528\u1ce2\u0001\0\0\u0001\ue528\u1ce2\u1409\0", 
                        new Object[]{"b", "c"});
            case 3:
                return new SongRefMessage();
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
