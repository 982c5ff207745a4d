package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntListChoiceMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public ListMessage e;

  public int b;

  public int c;

  public Object d;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_MUTABLE_INSTANCE:
        return new IntListChoiceMessage();
      case NEW_BUILDER:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {
            "d",
            "c",
            "b",
            "e",
        };
        return newMessageInfo(
            DEFAULT_INSTANCE, 
"\u0001\u0003\u0001\u0001\u0003\u0005\u0003\u0000\u0000\u0000\u00034\u0000\u0004:\u0000\u0005\u1009\u0002", objects);
      case GET_PARSER:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
    }
    return null;
  }
  public static final IntListChoiceMessage DEFAULT_INSTANCE = new IntListChoiceMessage();

  private IntListChoiceMessage() {
    this.c = 0;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(IntListChoiceMessage.class, DEFAULT_INSTANCE);
  }
}
