package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LyricsSearchResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LyricsSearchResult DEFAULT_INSTANCE = new LyricsSearchResult();
    public Internal.ProtobufList b = emptyProtobufList();
    public Internal.ProtobufList c = emptyProtobufList();
    public int d;
    public ByteString e = ByteString.EMPTY;
    private int f;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(LyricsSearchResult.class, DEFAULT_INSTANCE);
    }

    private LyricsSearchResult() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object obj = null;
        switch (method.ordinal()) {
            case 3:
                return new LyricsSearchResult();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                Object[] objArr = new Object[]{"f", "b", LyricsItemGroup.class, "c", LyricsResponseItem.class, "e", "d", LookupRangeCheck.rangeCheck15};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0002\u0002\u0001\u041b\u0002\u041b\u0004\u100a\u0002\u0006\u180c\u0000", objArr);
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
