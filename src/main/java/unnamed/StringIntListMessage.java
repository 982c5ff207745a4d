package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntListMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final StringIntListMessage DEFAULT_INSTANCE = new StringIntListMessage();
  private int d;
  public String b = "";
  public Internal.ProtobufList c = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(StringIntListMessage.class, DEFAULT_INSTANCE);
  }

  private StringIntListMessage() {
  }

  // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"d", "b", "c"};
        String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1008\0\u0002\u001a";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new StringIntListMessage();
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
