package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class LyricsFullResponse extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final LyricsFullResponse DEFAULT_INSTANCE = new LyricsFullResponse();
    private int b;
    private LyricsItemGroup c;
    private LyricsItemGroup d;
    private CommandProto e;
    private LyricsStatus f;
    private LyricsValue g;
    private LyricsItemGroup h;
    private LyricsLine2 i;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(LyricsFullResponse.class, DEFAULT_INSTANCE);
    }

    private LyricsFullResponse() {
        emptyProtobufList();
        ByteString defaultCert = ByteString.EMPTY;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 3:
                return new LyricsFullResponse();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0002\u0010\u0007\u0000\u0000\u0007\u0002\u1409\u0001\u0003\u1409\u0003\u0004\u1409\u0004\t\u1409\u0005\u000b\u1409\u0007\r\u1409\u000b\u0010\u1409\r", objArr);
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj;
        }
    }
}
