package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The ad data of one reel item; the app reads only its id.
 */
public final class ReelAdProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ReelAdProto DEFAULT_INSTANCE = new ReelAdProto();
  public int b;
  public String id = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(ReelAdProto.class, DEFAULT_INSTANCE);
  }

  private ReelAdProto() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // placeholder field number: 1 id
        Object[] objects = {"b", "id"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", objects);
      case 3:
        return new ReelAdProto();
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
