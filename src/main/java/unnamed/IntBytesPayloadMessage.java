package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntBytesPayloadMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final IntBytesPayloadMessage DEFAULT_INSTANCE = new IntBytesPayloadMessage();
  private int c;
  public ByteString b = ByteString.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(IntBytesPayloadMessage.class, DEFAULT_INSTANCE);
  }

  private IntBytesPayloadMessage() {
  }

  // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"c", "b"};
        String info = "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100a\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new IntBytesPayloadMessage();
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
