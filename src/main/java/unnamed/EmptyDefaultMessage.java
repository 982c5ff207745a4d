package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyDefaultMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmptyDefaultMessage DEFAULT_INSTANCE;

  private EmptyDefaultMessage() {
  }

  public EmptyDefaultMessage(int i) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 2: message info, 3: new instance, 4: builder, 5: default, 6: parser
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        {
          String info = "\u0001\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, null);
        }

      case 3:
        return new EmptyDefaultMessage(0);

      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new EmptyDefaultMessage(0);
    GeneratedMessageLite.registerDefaultInstance(EmptyDefaultMessage.class, DEFAULT_INSTANCE);
  }
}
