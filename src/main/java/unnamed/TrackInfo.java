package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrackInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TrackInfo DEFAULT_INSTANCE;
  public int b;
  public int d;
  public boolean e;
  public int f;
  public int h;
  public RangeInfo i;
  public String c;
  public String g;

  static {
    TrackInfo defaultInstance = new TrackInfo();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(TrackInfo.class, defaultInstance);
  }

  private TrackInfo() {
    this.c = "";
    this.g = "";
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
              "g",
              "h",
              EnumVerifiers.TRACK_ENUM_VERIFIER,
              "i",
              "d",
              EnumVerifiers.SHARED_ENUM_VERIFIER,
              "f",
              EnumRangeValidator.FORMAT_VALIDATOR_2,
              "e"
            };
        obj =
            newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0004\u0003\u180c\u0005\u0004\u1009\u0006\u0005\u180c\u0001\u0006\u180c\u0003\u0007\u1007\u0002",
                objArr);
        break;
      case 3:
        obj = new TrackInfo();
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
