package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class OfflineItemCard extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OfflineItemCard DEFAULT_INSTANCE = new OfflineItemCard();
    // Fields are bound by name through the message info in dynamicMethod.
    public int b;
    public Object d;
    public Object f;
    public ArtworkThumbnail g;
    public ArtworkThumbnail h;
    public ItemSection i;
    public ItemSection j;
    public ItemAttachment k;
    public ItemAttachment l;
    public int c = 0;
    public int e = 0;
    private byte memoizedIsInitialized = 2;
    public ProtobufList m = emptyProtobufList();
    public ByteString n = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(OfflineItemCard.class, DEFAULT_INSTANCE);
    }

    private OfflineItemCard() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\u0002\u0001\u0001\u000f\f\u0000\u0001\u000b\u0001\u1409\u0000\u0002\u1409\u0002\u0003\u043c\u0001\u0004\u1409\u0004\u0005\u1409\u0005\t\u100a\u0007\n\u1409\u0001\u000b\u041b\f\u043c\u0000\r\u043c\u0001\u000e\u1409\u0003\u000f\u043c\u0000", new Object[]{"d", "c", "f", "e", "b", "g", "i", ItemSection.class, "k", "l", "n", "h", "m", FormattedTextProto.class, ArtworkHolder.class, ItemPayload.class, "j", Dimensions3.class});
            case 3:
                return new OfflineItemCard();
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
