package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RootConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final RootConfigMessage DEFAULT_INSTANCE;
  public int b;
  public int c;
  public HeaderMessage d;
  public ElementsMessage e;
  public CounterMessage4 g;
  public TimedRangeMessage h;
  public TimedMessage i;
  public ListHolderMessage3 j;
  public NamedValueMessage2 k;
  public RangeEntry l;
  public ByteString f;

  static {
    DEFAULT_INSTANCE = new RootConfigMessage();
    GeneratedMessageLite.registerDefaultInstance(RootConfigMessage.class, DEFAULT_INSTANCE);
  }

  private RootConfigMessage() {
    this.f = ByteString.EMPTY;
    emptyProtobufList();
    emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = {"b", "c", CommandDefaults.KEY_H, "d", "e", "f", "g", "h", "i", "j", "k", "l"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\u001b\n\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u100a\u0003\t\u1009\u0006\f\u1009\t\u0013\u1009\u000f\u0014\u1009\u0010\u0015\u1009\u0012\u001b\u1009\u0015", objects);
      }
      case 3:
        return new RootConfigMessage();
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
