package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PairHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PairHolder DEFAULT_INSTANCE;
  public int b;
  public EntryUnion c;
  public AttachedMessage d;
  public AttachedMessage e;
  private byte memoizedIsInitialized = 2;

  static {
    PairHolder defaultInstance = new PairHolder();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(PairHolder.class, defaultInstance);
  }

  private PairHolder() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        Object[] objects = {"b", "c", "d", "e"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0002\b\u0003\u0000\u0000\u0003\u0002\u1409\u0001\u0007\u1409\u0006\b\u1409\u0007", objects);
      case 3:
        return new PairHolder();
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
