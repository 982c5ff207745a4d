package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlaggedText extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final FlaggedText DEFAULT_INSTANCE = new FlaggedText();
  public int b;
  public boolean d;
  public String c = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(FlaggedText.class, DEFAULT_INSTANCE);
  }

  private FlaggedText() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // Field names are resolved reflectively by the message schema.
        Object[] objects = {"b", "c", "d"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1007\u0001", objects);
      case 3:
        return new FlaggedText();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
