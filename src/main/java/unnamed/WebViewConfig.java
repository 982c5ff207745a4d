package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

public final class WebViewConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final WebViewConfig DEFAULT_INSTANCE;

  public ConfigAttachment A;
  public boolean B;
  public NestedConfig C;
  public ViewOptions D;
  public int E;
  public boolean F;
  public EnabledState G;
  public boolean I;
  public SecondaryConfig M;
  private CommandProto P;
  private CommandProto Q;
  private CommandProto R;
  private CommandProto S;
  private CommandPair T;
  private CommandProto U;
  private CommandProto V;
  public int b;
  public int c;
  public Object e;
  public Object g;
  public int j;
  public int k;
  public int l;
  public ViewLayout m;
  public CommandProto o;
  public CommandProto p;
  public CommandProto q;
  public CommandProto r;
  public CommandProto s;
  public CommandProto t;
  public CommandProto u;
  public int v;
  public ExtensionContainer w;
  public boolean x;
  public CommandProto z;
  public int d;
  public int f;
  private MapFieldLite O;
  public MapFieldLite J;
  private byte memoizedIsInitialized;
  public String h;
  public String i;
  public String n;
  public ProtobufList y;
  public String H;
  public ProtobufList K;
  public ProtobufList L;
  public ByteString N;

  private WebViewConfig() {
    this.d = 0;
    this.f = 0;
    this.O = MapFieldLite.emptyMapField();
    this.J = this.O;
    this.memoizedIsInitialized = (byte)2;
    this.h = "";
    this.i = "";
    this.n = "";
    this.y = emptyProtobufList();
    this.H = "";
    this.K = emptyProtobufList();
    this.L = emptyProtobufList();
    this.N = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(
      final GeneratedMessageLite.MethodToInvoke unusedMethodToInvoke, final Object arg0, final Object arg1
  ) {
    final Object dynamicMethod;
    switch (unusedMethodToInvoke.ordinal()) {
      case 0: dynamicMethod = memoizedIsInitialized; break;
      case 1:
        this.memoizedIsInitialized = null==arg0 ? (byte)0 : (byte)1;
      dynamicMethod = null; break;
      case 2: dynamicMethod =
          GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE,
              "\u00014\u0002\u0002\u0001\u03e74\u0002\u0003\u001b\u0001<\u0000\u0002\u1007#\u0003"
                  +"\u1409\t\u0005\u100a/\u0006\u180c\u0003\u0007\u1008\u0001\b\u0432\t\u041b\n\u180c\u0004"
                  +"\u000b\u180c\u000f\u000e;\u0000\u0010\u1008\u001f\u0012\u001a\u0013\u1409\u0010\u0014"
                  +"\u1007\u0011\u0015\u1409\f\u0016\u1409\r\u0017\u1409\u000b\u0018\u1409\u0007\u0019\u1409"
                  +"\b\u001a\u1009)\u001b\u1409&\u001c\u1409\u000e\u001d\u001a\u001e\u180c\u0002\u001f\u1409"
                  +"( \u1409*\"\u1409'$\u1409\u0015%\u1409$&\u1409%)\u1007\u0017*\u0432+\u1008\u0000,\u043c\u0001"
                  +"-\u1008\u0006.\u1409\u00180\u043c\u00011\u1409\u001a3\u180c\u001b4\u1007\u001c5\u1009"
                  +"\u001d6\u043c\u00017\u1009\u00059\u043c\u0001:\u1409\n;<\u0001>\u043c\u0001?<\u0001"
                  +"A<\u0001B<\u0001\u03e7\u1409\u0016",
              new Object[]{
                  "e",
                  "d",
                  "g",
                  "f",
                  "b",
                  "c",
                  ContentPayload.class,
                  "I",
                  "q",
                  "N",
                  "k",
                  ViewCountVideoTypeVerifier.VERIFIER_7,
                  "i",
                  "J",
                  MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, CommandProto.DEFAULT_INSTANCE),
                  "K",
                  ItemGroup.class,
                  "l",
                  ViewCountVideoTypeVerifier.VERIFIER_7,
                  "v",
                  ViewCountVideoTypeVerifier.VERIFIER_12,
                  "H",
                  "L",
                  "w",
                  "x",
                  "s",
                  "t",
                  "r",
                  "o",
                  "p",
                  "M",
                  "S",
                  "u",
                  "y",
                  "j",
                  ViewCountVideoTypeVerifier.VERIFIER_9,
                  "U",
                  "V",
                  "T",
                  "z",
                  "Q",
                  "R",
                  "B",
                  "O",
                  MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, CommandProto.DEFAULT_INSTANCE),
                  "h",
                  MediaCard.class,
                  "n",
                  "C",
                  DualMessageHolder.class,
                  "D",
                  "E",
                  ViewCountVideoTypeVerifier.VERIFIER_10,
                  "F",
                  "G",
                  AlternatePayload.class,
                  "m",
                  AuxiliaryPayload.class,
                  "P",
                  ShortsDraftEmpty.class,
                  CompoundRecord.class,
                  SupplementaryPayload.class,
                  AdditionalPayload.class,
                  EmptyResponse5.class,
                  "A",
              }
          );
          break;
      case 3: dynamicMethod = new WebViewConfig(); break;
      case 4: dynamicMethod = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {}; break;
      case 5: dynamicMethod = DEFAULT_INSTANCE; break;
      case 6: dynamicMethod = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE); break;
      default: dynamicMethod = null; break;
    }
    return dynamicMethod;
  }

  static {
    final WebViewConfig instance = new WebViewConfig();
    GeneratedMessageLite.registerDefaultInstance(WebViewConfig.class, instance);
    DEFAULT_INSTANCE = instance;
  }
}
