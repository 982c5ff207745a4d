package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingData extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TimingData DEFAULT_INSTANCE;
  public int c;
  public long d;
  public long e;
  public long f;

  private TimingData() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // Dispatch by ordinal: 2 message info, 3 new instance, 4 builder,
    // 5 default instance, 6 parser; anything else yields null.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
            TimingType.VERIFIER,
            "d",
            "e",
            "f",
          };
          String info =
              "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u180c\0"
              + "\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new TimingData(0);
      }
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      default:
        return null;
    }
  }

  public TimingData(int i) {}

  public int b;
  static {
    TimingData defaultInstance = new TimingData(0);
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        TimingData.class, defaultInstance);
  }
}
