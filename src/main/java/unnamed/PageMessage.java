package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageMessage DEFAULT_INSTANCE = new PageMessage();
    private int b;
    private ItemListMessage c;
    private ItemListMessage d;
    private ItemListMessage e;
    private RequestMessage f;
    private ItemListMessage g;
    private ItemListMessage h;
    private ItemListMessage i;
    private ItemListMessage j;
    private ItemListMessage k;
    private ItemListMessage l;
    private ItemListMessage m;
    private CommandProto n;
    private ColorRef o;
    private ColorRef p;
    private ColorRef q;
    private PreparedSearchState r;
    private RequestHeader s;
    private TypedValue t;
    private RequestMessage u;
    private byte memoizedIsInitialized = (byte)2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PageMessage.class, DEFAULT_INSTANCE);
    }

    private PageMessage() {
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        ByteString defaultValue = ByteString.EMPTY;
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object obj3 = null;
        switch (methodToInvoke.ordinal()) {
            default:
                return obj3;
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = ((byte)1);
                byte b2;
                if (obj == null) {
                    b2 = (byte)0;
                } else {
                    b2 = b;
                }
                this.memoizedIsInitialized = b2;
                return null;
            case 2:
                Object[] objArr = new Object[]{"b", "c", "e", "g", "h", "i", "k", "l", "n", "r", "j", "s", "m", "t", "o", "p", "q", "d", "f", "u"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0013\u0000\u0001\u0003$\u0013\u0000\u0000\u0013\u0003\u1409\u0002\u0004\u1409\u0004\u0005\u1409\u0006\u0007\u1409\u0007\b\u1409\b\t\u1409\n\n\u1409\u000b\u000b\u1409\r\u000e\u1409\u0011\u0012\u1409\t\u0013\u1409\u0012\u0015\u1409\f\u0016\u1409\u0013\u0018\u1409\u000e\u0019\u1409\u000f\u001a\u1409\u0010\u001c\u1409\u0003!\u1409\u0005$\u1409\u0019", objArr);
            case 3:
                return new PageMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
