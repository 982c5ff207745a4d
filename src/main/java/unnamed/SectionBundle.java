package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SectionBundle extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SectionBundle DEFAULT_INSTANCE = new SectionBundle();
  public int b;
  public VariantList c;
  public SectionDetails d;
  public SectionExtras e;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(SectionBundle.class, DEFAULT_INSTANCE);
  }

  private SectionBundle() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      case 2:
        // Field names are resolved reflectively by the message schema.
        Object[] objects = {"b", "c", "d", "e"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1409\0\u0002\u1009\u0001\u0003\u1009\u0002", objects);
      case 3:
        return new SectionBundle();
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
