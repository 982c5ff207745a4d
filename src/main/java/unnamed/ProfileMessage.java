package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ProfileMessage defaultInstance;
  private LayoutMessage A;
  private PanelMessage B;
  private SectionMessage C;
  private CardMessage D;
  private ChipMessage E;
  private TabMessage F;
  private ShelfMessage G;
  private GridMessage H;
  private RowMessage I;
  private ColumnMessage J;
  private LabelMessage K;
  private CaptionMessage L;
  private DividerMessage M;
  private SpacerMessage N;
  private MenuMessage O;
  private DialogMessage P;
  private ToastMessage Q;
  private TooltipMessage R;
  private PromptMessage S;
  private AvatarMessage T;
  private CarouselMessage U;
  private ToggleMessage V;
  private LinkMessage W;
  private PairListMessage X;
  private StatsMessage Y;
  private ValueListMessage Z;
  private FeedMessage aa;
  private ContentMessage ab;
  private SlotMessage ac;
  private PreviewMessage ad;
  public int b;
  public RecordMessage c;
  public DetailMessage d;
  public SummaryMessage e;
  public StatusMessage f;
  public HeaderMessage g;
  public FooterMessage h;
  private int i;
  private BannerMessage j;
  private ContainerMessage7 k;
  private BadgeProto l;
  private NoticeMessage m;
  private ActionMessage n;
  private NameListMessage2 o;
  private ButtonMessage p;
  private IconMessage q;
  private TitleMessage r;
  private SubtitleMessage s;
  private DescriptionMessage t;
  private TagListMessage u;
  private EntryListMessage2 v;
  private GroupMessage2 w;
  private ItemListMessage8 x;
  private ThumbnailMessage y;
  private ImageMessage z;
  private byte MEMOIZED_IS_INITIALIZED;

  static {
    defaultInstance = new ProfileMessage();
    registerDefaultInstance(ProfileMessage.class, defaultInstance);
  }

  private ProfileMessage() {
    this.MEMOIZED_IS_INITIALIZED = 2;
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
    final int n = 1;
    final int memoized_IS_INITIALIZED = 0;
    Object yields = null;
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        yields = new ProfileMessage();
        return yields;
      case NEW_BUILDER:
        yields = new GeneratedMessageLite.Builder(defaultInstance) {};
        return yields;
      case BUILD_MESSAGE_INFO: {
          final Object[] objects = new Object[55];
          objects[0] = "b";
          objects[n] = "i";
          objects[2] = "ac";
          objects[3] = "ad";
          objects[4] = "ab";
          objects[5] = "g";
          objects[6] = "d";
          objects[7] = "k";
          objects[8] = "c";
          objects[9] = "s";
          objects[10] = "e";
          objects[11] = "r";
          objects[12] = "f";
          objects[13] = "o";
          objects[14] = "j";
          objects[15] = "u";
          objects[16] = "t";
          objects[17] = "K";
          objects[18] = "v";
          objects[19] = "w";
          objects[20] = "L";
          objects[21] = "W";
          objects[22] = "Q";
          objects[23] = "E";
          objects[24] = "F";
          objects[25] = "D";
          objects[26] = "M";
          objects[27] = "O";
          objects[28] = "x";
          objects[29] = "p";
          objects[30] = "q";
          objects[31] = "P";
          objects[32] = "X";
          objects[33] = "Y";
          objects[34] = "Z";
          objects[35] = "I";
          objects[36] = "J";
          objects[37] = "y";
          objects[38] = "z";
          objects[39] = "G";
          objects[40] = "H";
          objects[41] = "l";
          objects[42] = "T";
          objects[43] = "h";
          objects[44] = "R";
          objects[45] = "U";
          objects[46] = "V";
          objects[47] = "C";
          objects[48] = "B";
          objects[49] = "N";
          objects[50] = "S";
          objects[51] = "m";
          objects[52] = "n";
          objects[53] = "aa";
          objects[54] = "A";
          yields = newMessageInfo(defaultInstance, "\u00015\0\u0002\u0731\ue274\uf49d\u00075\0\u00005\u0731\u14095\u0a0c\u14096\u901c\u14094\uf004\u1d3d\u1409\u0004\uf7d8\u1d3e\u1409\u0001\ue6c6\u1fea\u1409\u0007\uf415\u2231\u1409\0\ue65c\u2337\u1409\u000f\ue0e7\u23d2\u1409\u0002\uf7d7\u2407\u1409\u000e\uf1de\u24a9\u1409\u0003\ue0dd\u2818\u1409\u000b\ue71b\u287a\u1409\u0006\uf006\u28be\u1409\u0012\ue80a\u3b74\u1409\u0010\ufc6a\u3d35\u1409#\uf146\u3f6d\u1409\u0013\ufb05\u3f70\u1409\u0014\ueee5\u3f74\u1409$\uf5f8\u4031\u1409/\uea13\u40c6\u1409)\uf347\u40fa\u1409\u001d\uf348\u40fa\u1409\u001e\uf34b\u40fa\u1409\u001c\ue2ce\u4265\u1409%\ue39b\u4404\u1409'\uf1dd\u4647\u1409\u0015\ue9f2\u4a46\u1409\f\uec67\u4a57\u1409\r\ufe9d\u4b18\u1409(\ue334\u5115\u14090\ufe3b\u5124\u14091\ue463\u5127\u14092\uf814\u5353\u1409!\ufdf6\u54a6\u1409\"\ufadc\u5799\u1409\u0017\ufc9b\u57ff\u1409\u0018\ue1dd\u5bf0\u1409\u001f\uf707\u5cec\u1409 \ue7a4\u5ed2\u1409\b\uf662\u6b23\u1409,\uedd3\u8615\u1409\u0005\uf153\u8a6c\u1409*\ue5eb\ua135\u1409-\uf17f\ua16c\u1409.\ueee8\ua1cf\u1409\u001b\ufdb6\ua1f9\u1409\u001a\ue123\ub759\u1409&\ufcd7\uc8e8\u1409+\uf0b9\ud1ab\u1409\t\ufa34\ue1f3\u0007\u1409\n\ue8a1\ue9a3\u0007\u14093\ue274\uf49d\u0007\u1409\u0019", objects);
          return yields;
      }
      case GET_DEFAULT_INSTANCE:
        yields = defaultInstance;
        return yields;
      case GET_PARSER: {
          yields = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
          return yields;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        yields = this.MEMOIZED_IS_INITIALIZED;
        return yields;
      case SET_MEMOIZED_IS_INITIALIZED:
        yields = (arg0 == null) ? ((byte)memoized_IS_INITIALIZED) : ((byte)n);
        MEMOIZED_IS_INITIALIZED = (byte)yields;
        return null;
    }
    yields = null;
    return yields;
  }
}
