package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntLabelHolder2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final StringIntLabelHolder2 DEFAULT_INSTANCE;

  static {
    StringIntLabelHolder2 holder = new StringIntLabelHolder2();
    DEFAULT_INSTANCE = holder;
    GeneratedMessageLite.registerDefaultInstance(StringIntLabelHolder2.class, holder);
  }

  private StringIntLabelHolder2() {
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
        return new StringIntLabelHolder2();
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
