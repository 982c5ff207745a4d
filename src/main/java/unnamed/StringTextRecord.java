package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringTextRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final StringTextRecord DEFAULT_INSTANCE = new StringTextRecord();
  public int b;
  public String c = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(StringTextRecord.class, DEFAULT_INSTANCE);
  }

  private StringTextRecord() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // Field names are resolved reflectively by the message schema.
        Object[] objects = {"b", "c"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", objects);
      case 3:
        return new StringTextRecord();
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
