package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ToggleOptionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int c;
  public boolean d;
  public boolean e;
  public boolean f;

  private ToggleOptionsMessage() {}

  public static final ToggleOptionsMessage DEFAULT_INSTANCE;
  static {
    ToggleOptionsMessage defaultInstance = new ToggleOptionsMessage(0);
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ToggleOptionsMessage.class, defaultInstance);
  }

  public static final GeneratedExtension toggleExtension =
      GeneratedMessageLite.newSingularGeneratedExtension(
          ToggleOptionsBase.DEFAULT_INSTANCE,
          DEFAULT_INSTANCE,
          DEFAULT_INSTANCE,
          null,
          1001,
          FieldType.MESSAGE,
          ToggleOptionsMessage.class);

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 3: { // new instance
        return new ToggleOptionsMessage(0);
      }
      case 4: { // new builder
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: { // message layout info
          Object[] objects = new Object[] {
            "c",
            "d",
            "e",
            "f",
          };
          String info =
              "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002" +
              "\u1007\u0001\u0003\u1007\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
  }
  return null;
}

  // The argument is ignored.
  public ToggleOptionsMessage(int i) {}
}
