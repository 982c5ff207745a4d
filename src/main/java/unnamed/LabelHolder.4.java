package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final LabelHolder DEFAULT_INSTANCE;

  static {
    LabelHolder holder = new LabelHolder();
    DEFAULT_INSTANCE = holder;
    GeneratedMessageLite.registerDefaultInstance(LabelHolder.class, holder);
  }

  private LabelHolder() {
    this.emptyIntList();
  }

  private int c;

  public String b = "";

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 2: {
        Object[] objects = {
          "c",
          "b",
        };
        String info =
            "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new LabelHolder();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 0:
      case 1:
      case 7:
      default:
        return null;
    }
  }
}
