package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofContentChoice extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final OneofContentChoice DEFAULT_INSTANCE = new OneofContentChoice();
  public Object c;
  public int b = 0;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(OneofContentChoice.class, DEFAULT_INSTANCE);
  }

  private OneofContentChoice() {}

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
        Object[] objects = {"c", "b", ItemGroup.class, PayloadWrapper.class, LabeledEntryList.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\0\u0001\u0003\u0003\0\0\u0001\u0001<\0\u0002\u043c\0\u0003<\0", objects);
      case 3:
        return new OneofContentChoice();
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
