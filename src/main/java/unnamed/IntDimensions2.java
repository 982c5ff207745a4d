package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntDimensions2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final IntDimensions2 DEFAULT_INSTANCE;
  public int b;
  public int c;

  static {
    IntDimensions2 defaultInstance = new IntDimensions2(0);

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(IntDimensions2.class, defaultInstance);
  }

  private IntDimensions2() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
    Object obj = null;
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // The field names are resolved reflectively by the message schema.
        Object[] objArr = new Object[] {"b", "c"};
        obj =
            newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                objArr);
        break;
      case 3:
        obj = new IntDimensions2(0);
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

  public IntDimensions2(int unused) {}
}
