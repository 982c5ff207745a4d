package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentCard extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContentCard DEFAULT_INSTANCE = new ContentCard();

    // Field names are looked up by the message info below.
    public int b;
    public CardDetails c;
    public NestedRecord d;
    public BatchRequest2 e;
    private ExtensionContainer f;
    private DocumentSettings2 g;
    private PairWrapper h;
    private SettingsMessage4 i;
    private ThumbnailSettings j;
    private DetailContainer k;
    private StatsMessage l;
    private ThumbnailRenderer m;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ContentCard.class, DEFAULT_INSTANCE);
    }

    private ContentCard() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{"b", "c", "l", "d", "f", "g", "h", "i", "k", "e", "j", "m"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\uf875\u18b0\uf6ce\u6df8\u000b\u0000\u0000\u000b\uf875\u18b0\u1409\u0000\ue592\u1be6\u1409\t\ue0b9\u2e2b\u1409\u0003\ue377\u2e52\u1409\u0001\ue3c8\u2e52\u1409\u0002\ufc49\u3688\u1409\u0004\uecd5\u4279\u1409\u0005\uf492\u4933\u1409\b\ue091\u62a2\u1409\u0006\uffad\u6730\u1409\u0007\uf6ce\u6df8\u1409\n", objects);
            case 3:
                return new ContentCard();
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
