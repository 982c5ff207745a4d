package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Choice2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private Choice2() {
  }
  public Object c;
  public int b = 0;

  // Ordinals: 2 schema info, 3 new instance, 4 new aioj, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3:
        return new Choice2();
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
          Object[] objects = new Object[] {
            "c",
            "b",
            QuadValue.class,
          };
        String info =
            "\u0001\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000"
            + "\u0001;\u0000\u00023\u0000\u00035\u0000\u0004:\u0000\u0005<"
            + "\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
    }
    return null;
  }

  public static final unnamed.Choice2 DEFAULT_INSTANCE;
  static {
    Choice2 defaultInstance = new Choice2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Choice2.class, defaultInstance);
  }
}
