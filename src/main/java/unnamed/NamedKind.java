package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedKind extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final NamedKind DEFAULT_INSTANCE;
  public int c;
  public String b;
  public long e;
  public int d;
  private int f;

  private NamedKind() {
    b = "";
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // Dispatch by ordinal: 2 message info, 3 new instance, 4 builder,
    // 5 default instance, 6 parser; anything else yields null.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
          Object[] objects = new Object[] {
            "f",
            "b",
            "c",
            KindType.VERIFIER,
            "d",
            "e",
          };
          String info =
              "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0"
              + "\u0002\u180c\u0001\u0003\u1004\u0002\u0004\u1002\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new NamedKind();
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

  static {
    NamedKind defaultInstance = new NamedKind();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        NamedKind.class, defaultInstance);
  }
}
