package unnamed;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PageProto extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final PageProto DEFAULT_INSTANCE;
    public int b;
    public LyricsSearchResult c;
    public PhoneBrowseItemData d;
    public LyricsAttributes e;
    public SubtitleSet f;
    public ShareRequestProto g;
    public ContactRecord2 h;
    public ProtoEnvelope i;
    private ItemHeader j;
    private ConversationMeta k;
    private ConversationSummary l;
    private ConversationInfo m;
    private AlbumListMessage n;
    private PlaylistMessage o;
    private PlaylistInfoMessage p;
    private SongListMessage q;
    private LyricsBody r;
    private LyricsFullResponse s;
    private LyricsTrack t;
    private LyricsDetail u;
    private SessionDetails v;
    private AlbumInfoMessage w;
    private AlbumMessage x;
    private AlbumRef y;
    private LyricsRef z;
    private ShareInfo A;
    private TriggerRuleSet B;
    private ConversationRef C;
    private byte memoizedIsInitialized;

    static {
        PageProto defaultInstance = new PageProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageProto.class, defaultInstance);
    }

    private PageProto() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override // ProtoMessage
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object o2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects1 = {"b", "j", "e", "h", "q", "m", "s", "t", "p", "l", "o", "k", "u", "y", "x", "v", "w", "r", "i", "g", "n", "z", "c", "d", "A", "f", "B", "C"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001b\u0000\u0001\ufec4\u172c\ue5c9\uc70d\u001b\u0000\u0000\u001a\ufec4\u172c\u1409\u0000\ue592\u1be6\u1409\u0014\ue930\u298a\u1409\u001a\ue0bc\u2a84\u1409\u0007\uee63\u2a84\u1409\u0003\uf467\u2a84\u1409\t\ufcd9\u2b04\u1409\n\ufe38\u2b04\u1409\u0006\ue4f9\u2b05\u1409\u0002\uf61e\u2f5b\u1409\u0005\uf04f\u2f75\u1409\u0001\ufe56\u353e\u1409\u000b\ue67f\u3548\u1409\u0010\ueb10\u359c\u1409\u000f\uf366\u3689\u1409\r\ue033\u368a\u1409\u000e\ue012\u3a94\u1409\b\uf5da\u3d48\u1409\u001b\ue713\u3f54\u1009\u0018\uf9f3\u4189\u1409\u0004\ue524\u4711\u1409\u0011\uecf2\u4816\u1409\f\uf85b\u4cf9\u1409\u0012\uf28e\u5712\u1409\u0013\ue278\u60cd\u1409\u0015\ue989\u67eb\u1409\u0017\ue5c9\uc70d\u1409\u0019", objects1);
            case 3:
                return new PageProto();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return result;
        }
    }
}
