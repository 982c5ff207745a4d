package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ViewCountEntityRequest extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ViewCountEntityRequest DEFAULT_INSTANCE;
    private int b;
    private int c;
    private ItemList d;
    private ItemList e;
    private ItemList f;
    private ProtoAnyMessageC g = null;
    private ItemList h = null;
    private ItemList i = null;
    private ItemList k = null;
    private CommandProto l = null;
    private ExtraEntity m = null;
    private KindValue n = null;
    private CommandProto o = null;
    private SimpleMessage p = null;
    private ColorRef q = null;
    private ColorRef r = null;
    private ColorRef s = null;
    private ItemList t = null;
    private ViewCountExtras u = null;
    private SimpleMessage v = null;
    private SimpleMessage w = null;
    private CommandProto x = null;
    private SimpleMessage y = null;
    private byte memoizedIsInitialized = 2;

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0015\0\u0002\u0001%\u0015\0\0\u0015\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0005\u0006\u1409\u0006\u0007\u1409\b\b\u1409\t\t\u1409\n\u0010\u1409\u0004\u0011\u1409\u0014\u0012\u1409\u0015\u0013\u1409\u0016\u0014\u1409\u0017\u0015\u1409\u0007\u0017\u1409\u0018\u001d\u1409\u001c\u001f\u1409  \u1409!\"\u1409\r$\u1409\u000e%\u1409\u001d", new Object[]{"b", "c", "d", "e", "f", "h", "i", "l", "m", "n", "g", "q", "r", "s", "t", "k", "u", "v", "x", "y", "o", "p", "w"});
            case 3:
                return new ViewCountEntityRequest();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ViewCountEntityRequest viewCountEntityRequest = new ViewCountEntityRequest();
        DEFAULT_INSTANCE = viewCountEntityRequest;
        GeneratedMessageLite.registerDefaultInstance(ViewCountEntityRequest.class, viewCountEntityRequest);
    }

    private ViewCountEntityRequest() {
        emptyProtobufList();
        ByteString defaultCert = ByteString.EMPTY;
        emptyProtobufList();
        emptyProtobufList();
    }
}
