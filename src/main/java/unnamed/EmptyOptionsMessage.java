package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyOptionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private EmptyOptionsMessage() {}

  public static final EmptyOptionsMessage DEFAULT_INSTANCE;
  static {
    EmptyOptionsMessage defaultInstance = new EmptyOptionsMessage(0);
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(EmptyOptionsMessage.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 3: { // new instance
        return new EmptyOptionsMessage(0);
      }
      case 4: { // new builder
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: { // message layout info
          String info =
              "\u0004\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, null);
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
  public EmptyOptionsMessage(int i) {}
}
