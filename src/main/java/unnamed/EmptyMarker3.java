package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMarker3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmptyMarker3 DEFAULT_INSTANCE;

  static {
    EmptyMarker3 instance = new EmptyMarker3();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(EmptyMarker3.class, instance);
  }

  private EmptyMarker3() {
  }

  public EmptyMarker3(int i) {
  }

  // Answers the message runtime's requests, selected by the ordinal of method.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
      case 3: return new EmptyMarker3();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: return DEFAULT_INSTANCE;
      case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
