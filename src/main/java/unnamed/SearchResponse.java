package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SearchResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SearchResponse DEFAULT_INSTANCE = new SearchResponse();
    public int b;
    public ResponseContext c;
    public SearchResultContent d;
    public SearchExtension e;
    private SearchEntity g;
    private CommandWrapper h;
    private ResponseState i;
    private AuxiliaryData j;
    private AuxiliaryData k;
    private SearchFlags l;
    private byte memoizedIsInitialized = 2;
    public ByteString f;

    static {
        GeneratedMessageLite.registerDefaultInstance(SearchResponse.class, DEFAULT_INSTANCE);
    }

    private SearchResponse() {
        ByteString localCertificate = ByteString.EMPTY;
        emptyProtobufList();
        this.f = ByteString.EMPTY;
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                // Field names are looked up reflectively by the message schema.
                Object[] objects = {"b", "c", "d", "e", "f", "g", "h", "j", "k", "l", "i"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\u0309\n\0\0\t\u0001\u1409\u0001\u0004\u1409\u0003\u0007\u1409\u0005\t\u100a\t\u0010\u1409\u000b\u001b\u1409\r\"\u1409\u001a#\u1409\u001b$\u1409\u001c\u0309\u1409\u0012", objects);
            case 3:
                return new SearchResponse();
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
