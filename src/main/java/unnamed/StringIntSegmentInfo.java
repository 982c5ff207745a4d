package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntSegmentInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final StringIntSegmentInfo DEFAULT_INSTANCE;
  public int b;
  public int d;
  public int e;
  public int f;
  public String c;

  static {
    StringIntSegmentInfo defaultInstance = new StringIntSegmentInfo();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(StringIntSegmentInfo.class, defaultInstance);
  }

  private StringIntSegmentInfo() {
    this.c = "";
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
              "f",
              EnumVerifiers.SEGMENT_ENUM_VERIFIER,
              "d",
              EnumVerifiers.SHARED_ENUM_VERIFIER,
              "e",
              FormatValidators.FORMAT_VALIDATOR_2
            };
        obj =
            newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0003\u0003\u180c\u0001\u0004\u180c\u0002",
                objArr);
        break;
      case 3:
        obj = new StringIntSegmentInfo();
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
