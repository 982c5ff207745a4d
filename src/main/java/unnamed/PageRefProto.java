package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageRefProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageRefProto DEFAULT_INSTANCE;
    public int b;
    public ShortsLayoutConfig c;
    public DetailPayloadMessage d;
    private byte memoizedIsInitialized;

    static {
        PageRefProto defaultInstance = new PageRefProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageRefProto.class, defaultInstance);
    }

    private PageRefProto() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override // ProtoMessage
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object o2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects1 = {"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\ueee9\u18d1\uf697\u1cd7\u0002\u0000\u0000\u0002\ueee9\u18d1\u1409\u0000\uf697\u1cd7\u1409\u0001", objects1);
            case 3:
                return new PageRefProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return result;
        }
    }
}
