package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CompositeRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final CompositeRenderer DEFAULT_INSTANCE;
  public int b;
  public PayloadEnvelope c;
  public ExtendableMessage d;
  public ExtendableMessage e;
  public ConfigOptionsWrapper f;
  public ServiceBundleHolder g;
  public EmptyWrapper i;
  public int j;
  private ExtendableMessage k;
  private ExtendableMessage l;
  private ExtendableMessage m;
  private NestedMessage n;
  private NestedMessage o;
  private NestedMessage p;
  private OverlayRenderer q;
  private NestedMessage r;
  private byte memoizedIsInitialized;
  public ByteString h;

  static {
    CompositeRenderer mutable = new CompositeRenderer();
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(CompositeRenderer.class, mutable);
  }

  private CompositeRenderer() {
    this.memoizedIsInitialized = (byte) 2;
    this.h = ByteString.EMPTY;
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\u0000\u0001\u0001\u0019\u0010\u0000\u0000\r\u0001\u1409\u0000\u0002\u1409\u0006\u0003\u1409\b\u0004\u1409\t\u0006\u100a\n\b\u1409\r\t\u1009\u000e\u000b\u1409\u0010\f\u1409\u0007\r\u180c\u0011\u0010\u1409\u0003\u0011\u1409\u0002\u0013\u1409\u0005\u0014\u1409\u0014\u0015\u1409\u0004\u0019\u1409\u0001", new Object[] {"b", "c", "f", "n", "o", "h", "p", "i", "q", "g", "j", RendererKind.VERIFIER, "e", "d", "m", "r", "l", "k"});
      case 3:
        return new CompositeRenderer();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
