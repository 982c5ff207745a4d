package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LyricsEntityDetail extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LyricsEntityDetail DEFAULT_INSTANCE = new LyricsEntityDetail();
    public int b;
    public LyricsItemGroup c;
    public LyricsItemGroup d;
    public ExtensionHost e;
    public CommandProto f;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList g;

    static {
        GeneratedMessageLite.registerDefaultInstance(LyricsEntityDetail.class, DEFAULT_INSTANCE);
    }

    private LyricsEntityDetail() {
        emptyProtobufList();
        g = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 3:
                return new LyricsEntityDetail();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                Object[] objArr = new Object[]{"b", "c", "d", "e", "f", "g", ExtensionHost.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\b\u0005\u0000\u0001\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\b\u041b", objArr);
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
