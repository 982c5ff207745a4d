package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ShareDetailsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareDetailsProto DEFAULT_INSTANCE;
    private int b;
    private ItemListProto c;
    private ItemListProto d;
    private DetailPayload e;
    private DetailPayload f;
    private CommandProto g;
    private byte memoizedIsInitialized;

    static {
        ShareDetailsProto defaultInstance = new ShareDetailsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShareDetailsProto.class, defaultInstance);
    }

    private ShareDetailsProto() {
        this.memoizedIsInitialized = (byte) 2;
        ByteString defaultCert = ByteString.EMPTY;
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
                Object[] objects1 = {"b", "c", "d", "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0007\u1409\u0006", objects1);
            case 3:
                return new ShareDetailsProto();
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
