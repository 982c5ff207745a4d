package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LyricsTrack extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LyricsTrack DEFAULT_INSTANCE = new LyricsTrack();
    private int b;
    private LyricsItemGroup c;
    private LyricsItemGroup d;
    private CommandProto e;
    private LyricsValue f;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(LyricsTrack.class, DEFAULT_INSTANCE);
    }

    private LyricsTrack() {
        ByteString defaultCert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 3:
                return new LyricsTrack();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d", "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0002\b\u0004\u0000\u0000\u0004\u0002\u1409\u0002\u0004\u1409\u0004\u0005\u1409\u0005\b\u1409\u0006", objArr);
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
