package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FormatDescriptor extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final FormatDescriptor DEFAULT_INSTANCE;
  public int b;
  public int e;
  public int f;
  public boolean g;
  public String c;
  public String d;

  static {
    FormatDescriptor defaultInstance = new FormatDescriptor();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(FormatDescriptor.class, defaultInstance);
  }

  private FormatDescriptor() {
    this.c = "";
    this.d = "";
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
    Object obj = null;
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // The field names are resolved reflectively by the message schema.
        Object[] objArr =
            new Object[] {
              "b",
              "c",
              "d",
              "g",
              "e",
              EnumVerifiers.SHARED_ENUM_VERIFIER,
              "f",
              EnumRangeValidator.FORMAT_VALIDATOR_2
            };
        obj =
            newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1007\u0004\u0004\u180c\u0002\u0005\u180c\u0003",
                objArr);
        break;
      case 3:
        obj = new FormatDescriptor();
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
