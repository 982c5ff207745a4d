package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class JankSpanMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final unnamed.JankSpanMessage DEFAULT_INSTANCE = new unnamed.JankSpanMessage(0);
  static {
    GeneratedMessageLite.registerDefaultInstance(JankSpanMessage.class, DEFAULT_INSTANCE);
  }

  private JankSpanMessage() {
  }

  // Dispatch on the ordinal: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        Object newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        return newMessageInfo;
      case 3:
        return new unnamed.JankSpanMessage(0);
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

  public JankSpanMessage(int unused) {
  }

}
