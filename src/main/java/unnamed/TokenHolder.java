package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TokenHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TokenHolder defaultInstance = new TokenHolder();
  private int c;
  public String b = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(TokenHolder.class, defaultInstance);
  }

  private TokenHolder() {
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
              "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0";
          return newMessageInfo(defaultInstance, info, objects);
        }
      case 3:
        return new TokenHolder();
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
