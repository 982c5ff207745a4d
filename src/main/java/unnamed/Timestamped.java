package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Timestamped extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final Timestamped DEFAULT_INSTANCE;

  static {
    Timestamped timestamped = new Timestamped();
    DEFAULT_INSTANCE = timestamped;
    GeneratedMessageLite.registerDefaultInstance(Timestamped.class, timestamped);
  }

  private Timestamped() {
    emptyProtobufList();
  }

  public int b;
  public long c;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 2: {
        Object[] objects = {
          "b",
          "c",
        };
        String info =
            "\u0004\u0001\0\u0001\u0003\u0003\u0001\0\0\0\u0003\u1002\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new Timestamped();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 0:
          return (byte) 1;
      case 1:
      case 7:
      default:
        return null;
    }
  }
}
