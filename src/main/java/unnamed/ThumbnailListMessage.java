package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThumbnailListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailListMessage DEFAULT_INSTANCE = new ThumbnailListMessage();
    private int b;
    private ItemListMessage c;
    private ItemListMessage d;
    private CommandProto e;
    private ItemListMessage f;
    private ItemListMessage g;
    private ItemListMessage h;
    private ItemListMessage i;
    private PreparedSearchState j;
    private TypedValue k;
    private SessionMessage l;
    private ItemListMessage m;
    private byte memoizedIsInitialized = (byte)2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ThumbnailListMessage.class, DEFAULT_INSTANCE);
    }

    private ThumbnailListMessage() {
        this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
        ByteString defaultValue = ByteString.EMPTY;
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
                Object[] objArr = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "l", "m", "k"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0002\u0013\u000b\u0000\u0000\u000b\u0002\u1409\u0001\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\n\u1409\t\f\u1409\n\u0011\u1409\u000f\u0012\u1409\u0010\u0013\u1409\u000b", objArr);
            case 3:
                return new ThumbnailListMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
