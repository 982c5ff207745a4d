package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final IdHolder defaultInstance = new IdHolder();
  private int c;
  public String b = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(IdHolder.class, defaultInstance);
  }

  private IdHolder() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        {
          Object[] objects = new Object[] {
              "c",
              "b",
          };
          java.lang.String info =
              "\u0004\u0001\0\u0001\u0003\u0003\u0001\0\0\0\u0003\u1008\u0002";
          return newMessageInfo(defaultInstance, info, objects);
        }
      case 3:
        return new IdHolder();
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
  }
