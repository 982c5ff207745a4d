package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FormatCatalog extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final FormatCatalog DEFAULT_INSTANCE;
  public int b;
  public TimedFlagProto d;
  public ProtobufList c;

  static {
    FormatCatalog defaultInstance = new FormatCatalog();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(FormatCatalog.class, defaultInstance);
  }

  private FormatCatalog() {
    this.c = emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
    Object obj = null;
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // The field names are resolved reflectively by the message schema.
        Object[] objArr = new Object[] {"b", "c", TrackEntry.class, "d"};
        obj =
            newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000",
                objArr);
        break;
      case 3:
        obj = new FormatCatalog();
        break;
      case 4:
        obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        break;
      case 5:
        obj = DEFAULT_INSTANCE;
        break;
      case 6:
        obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        break;
      default:
        break;
    }
    return obj;
  }
}
