package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CardRecordProfileState extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CardRecordProfileState defaultInstance;
   // Field names are resolved by name from the message info below.
   public CardRecord A;
   public NoteRecord B;
   public ItemRecord C;
   public ItemListRecord D;
   public FeatureSet E;
   public Track F;
   public StatusRecord G;
   public ListsAndMessageProto H;
   public ActivityRecord I;
   public StreamRecord J;
   public SessionRecord K;
   public PolicyRecord L;
   public ScheduleRecord M;
   public ProfileRecord N;
   public ContainerMessage6 O;
   public CacheTagRequest P;
   public CacheKeyRequest Q;
   public CacheWriteRequest R;
   public CachePageResponse S;
   public CachePageReply T;
   public CachePageRequest U;
   public CacheSnapshotRequest V;
   public CacheStoreRequest W;
   public CacheLoadRequest X;
   public CacheReadRequest Y;
   public CacheRemoveRequest Z;
   public CacheStatsRequest aa;
   public CacheFlushRequest ab;
   public MediaRequest2 ac;
   public MediaResponse ad;
   public MediaEvent ae;
   public CacheSnapshotReply af;
   public ClientSessionMessage ag;
   public ResultRecord ah;
   public LargeRecord ai;
   public ProtoMessageTwo2 aj;
   public DocumentSettings ak;
   public SessionToken al;
   public LegacyPreference am;
   public PairRecord5 an;
   public KindRecord ao;
   public CodeRecord ap;
   public BodyRecord aq;
   public SettingsRecord ar;
   public SimpleRecord as;
   public TwoFieldRecord at;
   public ExtendedRecordMessage au;
   public DocumentSettings2 av;
   public FourFieldListMessage aw;
   public SevenFieldListMessage ax;
   public int b;
   public int c;
   public int d;
   public AttributeRecord e;
   public CastIconEntityStateD f;
   public ConversationSnapshot g;
   public TextRecord h;
   public CountRecord i;
   public ThumbRecord j;
   public ImageRecord k;
   public IconRecord l;
   public BadgeRecord m;
   public KeyType n;
   public ColorPalette o;
   public DetailContainer p;
   public ManyFieldsMessage q;
   public ToggleRecord r;
   public LabelRecord s;
   public Snapshot2 t;
   public ThumbnailListMessage u;
   public ThumbnailRecord v;
   public ThumbnailGroup w;
   public SessionState3 x;
   public ProfileMessage2 y;
   public ProfileRecord2 z;
   private byte memoizedIsInitialized;
   
   static {
      defaultInstance = new CardRecordProfileState();
      registerDefaultInstance(CardRecordProfileState.class, CardRecordProfileState.defaultInstance);
   }
   
   private CardRecordProfileState() {
      super();
      this.memoizedIsInitialized = 2;
   }
   
   @Override
   protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
         case 0: {
            result = this.memoizedIsInitialized;
            return result;
         }
         case 1: {
            this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
            return null;
         }
         case 2: {
            result = newMessageInfo(CardRecordProfileState.defaultInstance, "\u0001H\0\u0003\u0829\uf48a\u8c6bH\0\0H\u0829\u1409\u0001\u1ff3\u1409\0\ue46d\u1738\u1409\u001d\ue1d6\u181e\u1409\u0016\uf243\u181f\u1409\u000f\uf143\u1824\u1409\t\ufcf4\u1830\u1409\u0013\ue567\u1832\u1409\u0003\uf43c\u1836\u1409\u001a\uef41\u1838\u1409\u0002\uf2b9\u195a\u1409\u0007\ue9c4\u1be3\u1409\u0011\uef20\u1e04\u1409\u0015\uf67c\u1eb1\u1409\r\uee1d\u1f0d\u1409\f\uf55d\u1fbb\u1409\u0010\uef78\u233f\u1409\u0006\ued6a\u25bb\u1409\u0005\uec81\u27d5\u1409\u000e\ueb31\u28e1\u1409D\uf127\u2a72\u1409\u0017\uf20b\u2c0c\u1409\u0018\ufb6e\u2c1c\u1409\u0019\ue377\u2e52\u1409:\ue3c8\u2e52\u1409E\ue5a9\u2e62\u1409=\uf5b1\u2f1e\u1409\n\ue772\u2fa9\u14098\ued3d\u302f\u1409B\uf76d\u32f4\u1409\u0004\ufd9c\u3306\u1409\u0014\ue7f9\u36d8\u1409A\ufcd9\u36f5\u1409@\uee7d\u3712\u1409?\uf36b\u38a8\u1409C\ufbf6\u38a8\u1409F\ufc73\u38a8\u1409G\ufcba\u3a37\u1409\u0012\uf8c3\u3d44\u14099\uee75\u40bb\u1409;\uf967\u40c5\u1409>\ueb3f\u417d\u1409!\ueb62\u417d\u1409 \uface\u47e8\u1409\u001f\ufcb9\u47e8\u1409\u001e\uf492\u4933\u1409\u000b\uf407\u4aef\u1409%\uf411\u4aef\u1409&\uf418\u4aef\u1409'\uf41d\u4aef\u14092\uf423\u4aef\u14093\uf424\u4aef\u14094\uf990\u5192\u14095\ue0ac\u539b\u1409*\uf3a0\u53bc\u14096\uee63\u568c\u1409\b\uf485\u5a36\u1409\u001b\uf523\u5b88\u1409+\uf486\u5cb7\u1409,\uf487\u5cb7\u1409-\ueb8b\u5de6\u1409#\uef16\u6592\u1409(\uf662\u6b23\u14097\ue6a3\u6c39\u14091\ue6ec\u6c39\u14090\ufd7c\u6fe7\u1409$\uea73\u72bf\u1409/\ue6bf\u7596\u1409\"\uff99\u77a4\u1409<\ufe04\u781e\u1409)\uf79f\u790b\u1409.\uf48a\u8c6b\u1409\u001c", new Object[]{"b", "c", "d", "f", "e", "H", "A", "t", "n", "x", "h", "E", "g", "l", "v", "z", "r", "q", "u", "k", "j", "s", "au", "B", "C", "D", "ak", "av", "an", "o", "ai", "as", "i", "y", "ar", "aq", "ap", "at", "aw", "ax", "w", "aj", "al", "ao", "L", "K", "J", "I", "p", "P", "Q", "R", "ac", "ad", "ae", "af", "U", "ag", "m", "F", "V", "W", "X", "N", "S", "ah", "ab", "aa", "O", "Z", "M", "am", "T", "Y", "G"});
            return result;
         }
         case 3: {
            result = new CardRecordProfileState();
            return result;
         }
         case 4: {
            result = new GeneratedMessageLite.Builder(CardRecordProfileState.defaultInstance) {};
            return result;
         }
         case 5: {
            result = CardRecordProfileState.defaultInstance;
            return result;
         }
         case 6: {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(CardRecordProfileState.defaultInstance);
            return result;
         }
         default: {
            return null;
         }
      }
   }
}
