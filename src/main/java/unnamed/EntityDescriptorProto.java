package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntityDescriptorProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntityDescriptorProto DEFAULT_INSTANCE;
    public DescriptorAnchor A;
    public DescriptorBanner B;
    public DescriptorCaption C;
    public DescriptorDetail D;
    public DescriptorElement E;
    public KnownEntry2 F;
    public SignerCredentials2 G;
    public DescriptorHeader H;
    public DescriptorIcon I;
    public DescriptorJournal J;
    public DescriptorKeyword K;
    public DescriptorLabel L;
    public PlaybackMetadata1 M;
    public FormatSelection N;
    public NetworkSettings2 O;
    public DescriptorPrompt P;
    public DescriptorQuery Q;
    public DescriptorRange R;
    public DescriptorSection S;
    public DescriptorTag T;
    public DescriptorUpdate U;
    public DescriptorVariant V;
    public DescriptorWindow W;
    public DescriptorExtra X;
    public DescriptorYield Y;
    public DescriptorZone Z;
    public DescriptorAction aA;
    public DescriptorBinding aB;
    public DescriptorChannel aC;
    public DescriptorDialog aD;
    public DescriptorEndpoint aE;
    public DescriptorFeature aF;
    public DescriptorGroup aG;
    public DescriptorHint aH;
    public DescriptorImage aI;
    public DescriptorJob aJ;
    public DescriptorKind aK;
    public DescriptorLayout aL;
    public DescriptorMenu aM;
    public PlaybackState21 aN;
    public DescriptorOverlay aO;
    public DescriptorPanel aP;
    public DescriptorQueue aQ;
    public DescriptorReference aR;
    public DescriptorStyle aS;
    public DescriptorTemplate aT;
    public RoundedId aU;
    public DescriptorView aV;
    public CommandStatus aW;
    public DescriptorExtension aX;
    public DescriptorTimer aY;
    public AssetPlaybackState2 aZ;
    public DescriptorAttachment aa;
    public DescriptorBlock ab;
    public DescriptorCard ac;
    public DescriptorData ad;
    public DescriptorEvent ae;
    public PlaybackState4 af;
    public DescriptorGoal ag;
    public PlaybackState5Message ah;
    public ActionMessage ai;
    public DescriptorJoin aj;
    public EntityMetadata ak;
    public PlaybackState2Message al;
    public DescriptorMetric am;
    public DescriptorNode an;
    public DescriptorOption ao;
    public DescriptorPolicy ap;
    public TypedXYPoint2 aq;
    public PlaybackState3Message ar;
    public DescriptorSource as;
    public DescriptorTarget at;
    public PlaybackState22 au;
    public CommandRequest av;
    public DescriptorWidget aw;
    public DescriptorAxis ax;
    public AccountActionResponse ay;
    public DescriptorZoom az;
    public int bitField0;
    public PlayRate2 ba;
    public DescriptorBody bb;
    public DescriptorContent bc;
    public DescriptorDisplay bd;
    public DescriptorEntry be;
    public DescriptorFilter bf;
    public PlayRate4 bg;
    public PlayerManagerConfig bh;
    public PlayRate3 bi;
    public int bitField1;
    public int bitField2;
    public int bitField3;
    public CreditAttestation f;
    public DescriptorGuide g;
    public InternalMessage3 h;
    public DescriptorItem i;
    public PlayerMetadata j;
    public MediaSettings2 k;
    public DescriptorLink l;
    public PlaybackSpec m;
    public PlaybackState1 n;
    public IAudio o;
    public IAutoFormat2 p;
    public IAutoFormat q;
    public IKey2 r;
    public IKey3 s;
    public PlaybackStateInfo t;
    public VideoPlayerState u;
    public DescriptorValue v;
    public DescriptorWatch w;
    public InternalMessage4 x;
    public VideoFramePoll y;
    public SimpleRequestMessage z;
    private byte memoizedIsInitialized = 2;

    static {
        EntityDescriptorProto create = new EntityDescriptorProto();
        DEFAULT_INSTANCE = create;
        GeneratedMessageLite.registerDefaultInstance(EntityDescriptorProto.class, create);
    }

    private EntityDescriptorProto() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"bitField0", "bitField1", "bitField2", "bitField3", "bh", "bi", "f", "ba", "an", "m", "k", "i", "bc", "l", "o", "t",
                        "v", "y", "A", "h", "ak", "aU", "u", "s", "j", "x", "n", "ay", "G", "F", "be", "w", "g",
                        "au", "bg", "at", "az", "q", "aA", "aP", "H", "I", "aG", "z", "aI", "aJ", "aK", "aL", "aH",
                        "aM", "aE", "aD", "aC", "as", "aF", "aX", "aQ", "O", "N", "J", "M", "L", "aV", "r", "S",
                        "T", "U", "af", "ag", "ah", "al", "aN", "E", "ai", "aB", "X", "aj", "p", "D", "aO", "Y",
                        "B", "Z", "aa", "K", "Q", "aR", "bb", "V", "aT", "ae", "ad", "ap", "R", "ac", "aS", "P",
                        "W", "ar", "ab", "aZ", "aY", "av", "ax", "bd", "aw", "C", "aq", "ao", "bf", "aW", "am"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001l\0\u0004\u09fa\ue1b5\uf726\u0007l\0\0k\u09fa\u1409j\u0b60\u1409k\u1ff3\u1409\0\uec1f\u1004\u1409c\ue1d6\u181e\u1409<\uf143\u1824\u1409\u0007\ue567\u1832\u1409\u0005\uef41\u1838\u1409\u0003\uf875\u18b0\u1409e\uf2b9\u195a\u1409\u0006\uea1c\u1be3\u1409\t\ufa2b\u1cc9\u1409\u000e\ufa43\u1cc9\u1409\u0010\ufa4a\u1cc9\u1409\u0013\ufa79\u1cc9\u1409\u0015\ue87b\u1db3\u1409\u0002\uef20\u1e04\u14099\ueb11\u1f11\u1409]\uf60f\u1fbb\u1409\u000f\ue6de\u229a\u1409\r\ued6a\u25bb\u1409\u0004\ue0b4\u2730\u1409\u0012\ue974\u28b5\u1409\b\ueb31\u28e1\u1409G\ufd6b\u2aea\u1409\u001b\ufd9f\u2aea\u1409\u001a\uedd3\u2bf1\u1409g\uefa9\u2c60\u1409\u0011\ueb6b\u2cf9\u1409\u0001\uead4\u2e10\u1409C\ue2c0\u2e2b\u1409i\ue3c8\u2e52\u1409B\ue5a9\u2e62\u1409H\uf5b1\u2f1e\u1409\u000b\ue772\u2fa9\u1409I\uf8ea\u30c5\u1409X\uf69a\u31b5\u1409\u001c\ue820\u31d8\u1409\u001d\uf8e7\u322d\u1409O\uf969\u3253\u1409\u0014\ufd3b\u3273\u1409Q\ue9f9\u3274\u1409R\ue67f\u3548\u1409S\ueb10\u359c\u1409T\ue076\u3651\u1409P\ue033\u368a\u1409U\ue7f9\u36d8\u1409M\uee7d\u3712\u1409L\ufffd\u3720\u1409K\uf062\u3765\u1409A\uf36b\u38a8\u1409N\uf3df\u3ba7\u1409`\uf103\u415f\u1409Y\ueb3f\u417d\u1409#\ueb62\u417d\u1409\"\uf7e0\u455d\u1409\u001e\uface\u47e8\u1409!\ufcb9\u47e8\u1409 \uf1cc\u48e2\u1409^\uf492\u4933\u1409\f\uf407\u4aef\u1409'\uf411\u4aef\u1409(\uf418\u4aef\u1409)\uf41d\u4aef\u14094\uf423\u4aef\u14095\uf424\u4aef\u14096\ue156\u4bc3\u1409:\uf556\u4dda\u1409V\uf86a\u4ecc\u1409\u0019\uf990\u5192\u14097\ue39b\u5293\u1409J\ue0ac\u539b\u1409,\uf3a0\u53bc\u14098\uee63\u568c\u1409\n\uf078\u583d\u1409\u0018\uf485\u5a36\u1409W\uf523\u5b88\u1409-\ufce9\u5b9f\u1409\u0016\uf486\u5cb7\u1409.\uf487\u5cb7\u1409/\uec68\u5d1d\u1409\u001f\ueb8b\u5de6\u1409%\ufb1a\u5df0\u1409Z\ue091\u62a2\u1409d\uef16\u6592\u1409*\uf545\u65b5\u1409\\\ue6a3\u6c39\u14093\ue6ec\u6c39\u14092\uf6ce\u6df8\u1409>\ufd7c\u6fe7\u1409&\uea73\u72bf\u14091\uefe7\u7471\u1409[\ue6bf\u7596\u1409$\ufe04\u781e\u1409+\ueebe\u785e\u1409@\uf79f\u790b\u14090\ue7a1\u7d15\u1409b\uf8e3\u8622\u1409a\ufe53\u9bf0\u1409D\uf0b8\u9cae\u1409F\uebbe\u9efa\u1009f\uf17f\ua16c\u1409E\ued4f\ub051\u1409\u0017\ufada\uc9e7\u1409?\uec58\uca83\u1409=\uf4af\ufd8d\u0006\u1409h\ufbeb\ue250\u0007\u1409_\ue1b5\uf726\u0007\u1409;", objects);
            case 3:
                return new EntityDescriptorProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return result;
        }
    }
}
