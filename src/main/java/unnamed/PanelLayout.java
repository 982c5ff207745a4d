package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class PanelLayout extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final PanelLayout DEFAULT_INSTANCE;
  public int b;
  public int p;
  public int q;
  private int u;
  public LayoutBody d;
  private LayoutExtras z;
  public ToolbarContent h;
  private LayoutTheme v;
  private CommandProto w;
  private CommandProto x;
  private CommandProto y;
  private CommandProto A;
  private CommandProto B;
  public PanelContent g;
  public SidebarContent i;
  public VisualElement e;
  public VisualElement r;
  public VisualElement t;
  public LayoutOverlay k;
  public LeftPanelContent f;
  public ByteString l;
  public Internal.ProtobufList m;
  public Internal.ProtobufList n;
  public Internal.ProtobufList o;
  public Internal.ProtobufList s;
  public LayoutHeader c;
  // Memoized initialization check: 2 = not computed yet, 0 = false, 1 = true.
  private byte memoizedIsInitialized = 2;

  static {
    PanelLayout defaultInstance = new PanelLayout();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(PanelLayout.class, defaultInstance);
  }

  private PanelLayout() {
    emptyProtobufList();
    this.l = ByteString.EMPTY;
    this.m = emptyProtobufList();
    emptyProtobufList();
    this.n = emptyProtobufList();
    this.o = emptyProtobufList();
    this.s = emptyProtobufList();
    emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object a, Object b) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        memoizedIsInitialized = a == null ? (byte) 0 : (byte) 1;
        return null;

      case 2: {
        Object[] data = {
          "b", "u", "c", "g", "k",
          "v", "d", "f",
          "l", "h", "i",
          "n", CommandProto.class, "o",
          CommandProto.class, "p",
          "q", "x", "r",
          "w", "e", "m",
          VisualElement.class, "y",
          "t", "s", VisualElement.class,
          "A", "B", "z"
        };

        return GeneratedMessageLite.newMessageInfo(
          DEFAULT_INSTANCE,
          "\u0001\u0018\u0000\u0002"
            + "\u0001\u0309\u0018\u0000"
            + "\u0004\u0015\u0001"
            + "\u1409\u0000"
            + "\t\u1409\u0006"
            + "\n\u1409\t"
            + "\f\u1409\u0005"
            + "\r\u1409\u0001"
            + "\u000f\u1409\u0004"
            + "\u0010\u100a\f"
            + "\u0012\u1409\u0007"
            + "\u0014\u1409\b"
            + "\u001d\u041b\u001e"
            + "\u041b\""
            + "\u100b\u001c"
            + "#\u100b\u001d"
            + "$\u1409\u0018"
            + "%\u1409\u001e"
            + "&\u1409\u0017"
            + "'\u1409\u0003"
            + "(\u041b*"
            + "\u1409\u001a"
            + "+\u1409 "
            + ",\u041b-"
            + "\u1409!"
            + "4\u1409\""
            + "\u0309\u1409\u001f",
          data
        );
      }

      case 3:
        return new PanelLayout();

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
}
