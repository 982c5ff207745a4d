package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CompositeConfig extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final CompositeConfig DEFAULT_INSTANCE;

  static {
    CompositeConfig instance = new CompositeConfig();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(CompositeConfig.class, instance);
  }

  public ResponseHeader b;
  private TraceInfo g;
  private SessionSettings2 f;
  private SessionState d;
  private int c;
  private CastIconEntityHolder e;

  private CompositeConfig() {
    this.memoizedIsInitialized = (byte) 2;
  }

  // Answers the message runtime's requests, selected by the ordinal of method.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return memoizedIsInitialized;
      case 1: {
        this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      }
      case 2: {
        Object[] objArr = {"c", "b", "d", "e", "f", "g"};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0005\u0000\u0001\u0001\u0309\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0003\u1409"
                + "\u0002\u0004\u1409\u0003\u0014\u1409\u0010\u0309\u1409\u0017", objArr);
      }
      case 3: return new CompositeConfig();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: return DEFAULT_INSTANCE;
      case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  private byte memoizedIsInitialized;
}
