package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GridMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final GridMessage DEFAULT_INSTANCE = new GridMessage();
  public int b;
  public int c;
  public int d;
  public int e;
  public boolean g;
  public Internal.ProtobufList f = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(GridMessage.class, DEFAULT_INSTANCE);
  }

  private GridMessage() {
  }

  // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"b", "c", "d", "e", "f", SpeedStep.class, "g"};
        String info =
            "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u001b\u0005\u1007\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new GridMessage();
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
