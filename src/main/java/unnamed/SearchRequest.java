package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SearchRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final SearchRequest defaultInstance;
    // Field names are looked up by name through the message info below.
    private int h;
    private byte memoizedIsInitialized;
    private PagingInfo i;
    private CommandProto j;
    public ReferenceMessage c;
    public ReferenceMessage d;
    public Dimensions3 b;
    public Internal.ProtobufList e;
    public Internal.ProtobufList f;
    public ByteString g;

    static {
        defaultInstance = new SearchRequest();
        GeneratedMessageLite.registerDefaultInstance(SearchRequest.class, defaultInstance);
    }

    private SearchRequest() {
        memoizedIsInitialized = 2;
        e = emptyProtobufList();
        f = emptyProtobufList();
        g = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (arg0 == null) ? (byte) 0 : 1;
                return null;
            case 2:
                Object[] fieldInfo = {"h", "b", "d", "e", PagingInfo.class, "g", "f", CommandProto.class, "i", "j", "c"};
                return newMessageInfo(defaultInstance,
                        "\u0001\b\u0000\u0001\u0001\u000f\b\u0000\u0002\u0007\u0001\u1409\u0000\u0002\u1409\u0002\u0003\u041b\u0006\u100a\u0007\u0007\u041b\u000b\u1409\u0003\r\u1409\n\u000f\u1409\u0001",
                        fieldInfo);
            case 3:
                return new SearchRequest();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
