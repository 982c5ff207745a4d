package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagHolder3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final FlagHolder3 defaultInstance = new FlagHolder3(0);
  public boolean b;
  private int c;

  static {
    GeneratedMessageLite.registerDefaultInstance(FlagHolder3.class, defaultInstance);
  }

  private FlagHolder3() {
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
              "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0";
          return newMessageInfo(defaultInstance, info, objects);
        }
      case 3:
        return new FlagHolder3(0);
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

  public FlagHolder3(int i) {
  }
  }
