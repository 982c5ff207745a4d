package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NameWrapper extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final NameWrapper defaultInstance = new NameWrapper(0);
  public int b;
  public IdHolder c;

  static {
    GeneratedMessageLite.registerDefaultInstance(NameWrapper.class, defaultInstance);
  }

  private NameWrapper() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        {
          Object[] objects = new Object[] {
              "b",
              "c",
          };
          java.lang.String info =
              "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0";
          return newMessageInfo(defaultInstance, info, objects);
        }
      case 3:
        return new NameWrapper(0);
      case 4:
        return new GeneratedMessageLite.Builder(defaultInstance) {};
      case 5:
        return defaultInstance;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      default:
        return null;
    }
  }

  public NameWrapper(int i) {
  }

  }
