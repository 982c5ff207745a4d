package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final RangeInfo DEFAULT_INSTANCE;
  public int b;
  public boolean c;
  public int d;

  static {
    RangeInfo defaultInstance = new RangeInfo(0);

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(RangeInfo.class, defaultInstance);
  }

  private RangeInfo() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
    Object obj = null;
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // The field names are resolved reflectively by the message schema.
        Object[] objArr = new Object[] {"b", "c", "d"};
        obj =
            newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1004\u0001",
                objArr);
        break;
      case 3:
        obj = new RangeInfo(0);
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

  public RangeInfo(int unused) {}
}
