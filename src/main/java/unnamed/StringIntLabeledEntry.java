package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntLabeledEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final StringIntLabeledEntry DEFAULT_INSTANCE = new StringIntLabeledEntry();
  public int d;
  private int e;
  public String b = "";
  public String c = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(StringIntLabeledEntry.class, DEFAULT_INSTANCE);
  }

  private StringIntLabeledEntry() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // Field names are resolved reflectively by the message schema.
        Object[] objects = {"e", "b", "c", "d"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1004\u0002", objects);
      case 3:
        return new StringIntLabeledEntry();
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
