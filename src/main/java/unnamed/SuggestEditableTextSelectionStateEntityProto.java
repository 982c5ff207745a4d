package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SuggestEditableTextSelectionStateEntityProto extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final SuggestEditableTextSelectionStateEntityProto DEFAULT_INSTANCE;
  // Field names are referenced by name in the message info below.
  public int b;
  public int d;
  public int e;
  public String c;

  private SuggestEditableTextSelectionStateEntityProto() {
    this.c = "";
  }

  static {
    SuggestEditableTextSelectionStateEntityProto defaultInstance = new SuggestEditableTextSelectionStateEntityProto();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(SuggestEditableTextSelectionStateEntityProto.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object extra) {
    Object result;
    switch (method.ordinal()) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        Object[] objects = new Object[]{"b", "c", "d", "e"};
        result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002", objects);
        break;
      case 3:
        result = new SuggestEditableTextSelectionStateEntityProto();
        break;
      case 4:
        result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        break;
      default:
        result = null;
    }

    return result;
  }
}
