package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OverlayRenderer extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
  public static final OverlayRenderer DEFAULT_INSTANCE;
  private int b;
  private ItemRenderer2 c;
  private ProfileConfig d;
  private OverlayStyle e;
  private LargeRendererRequest f;
  private OverlayMessage g;
  private byte memoizedIsInitialized;

  static {
    OverlayRenderer mutable = new OverlayRenderer();
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(OverlayRenderer.class, mutable);
  }

  private OverlayRenderer() {
    this.memoizedIsInitialized = (byte) 2;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\ueb11\u1f11\ufee9\ue94a\u0007\u0005\u0000\u0000\u0005\ueb11\u1f11\u1409\u0003\ufbe0\u2cb5\u1409\u0000\ue818\u3884\u1409\u0001\ufdad\u6124\u1409\u0002\ufee9\ue94a\u0007\u1409\u0004", new Object[] {"b", "f", "c", "d", "e", "g"});
      case 3:
        return new OverlayRenderer();
      case 4:
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
