package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The scale of a transformation as a width and a height factor. Presence bits are in bits (width
 * 1, height 2) as its builder sets them.
 */
public final class ScaledSize extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ScaledSize DEFAULT_INSTANCE = new ScaledSize();
  public int bits;
  public float width;
  public float height;

  static {
    GeneratedMessageLite.registerDefaultInstance(ScaledSize.class, DEFAULT_INSTANCE);
  }

  private ScaledSize() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // placeholder field numbers: 1 width, 2 height
        Object[] objects = {"bits", "width", "height"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1001\0\u0002\u1001\u0001", objects);
      case 3:
        return new ScaledSize();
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
