package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueEnvelope extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final ValueEnvelope DEFAULT_INSTANCE;
  public ByteString c = ByteString.EMPTY;
  public int b;
  public String d = "";

  private ValueEnvelope() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] fields = new Object[]{"b", "c", "d"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u1008\u0001", fields);
      }
      case 3:
        return new ValueEnvelope();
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

  static {
    DEFAULT_INSTANCE = new ValueEnvelope();
    GeneratedMessageLite.registerDefaultInstance(ValueEnvelope.class, DEFAULT_INSTANCE);
  }
}
