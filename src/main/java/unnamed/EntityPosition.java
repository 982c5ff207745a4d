package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntityPosition extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final EntityPosition DEFAULT_INSTANCE = new EntityPosition(0);
  public int b;
  public float c;
  public float d;
  public float e;

  static {
    GeneratedMessageLite.registerDefaultInstance(EntityPosition.class, DEFAULT_INSTANCE);
  }

  private EntityPosition() {
  }

  // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"b", "c", "d", "e"};
        String info =
            "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new EntityPosition(0);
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

  public EntityPosition(int ignored) {
  }
}
