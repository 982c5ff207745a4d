package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedEmptyWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final NestedEmptyWrapper DEFAULT_INSTANCE = new NestedEmptyWrapper();
  // Field names are resolved by name from the message info below.
  public int b;
  public CommandProto c;
  private EmptyMessage32 d;
  private byte memoizedInitState = 2;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke code, Object arg0, Object arg1) {
    // 0/1: memoized init state, 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (code.ordinal()) {
      default:
        break;
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 0:
        return memoizedInitState;
      case 1:
        memoizedInitState = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1009\u0001\u0002\u1409\u0002",
            new java.lang.Object[] {"b", "d", "c"});
      case 3:
        return new NestedEmptyWrapper();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(NestedEmptyWrapper.class, DEFAULT_INSTANCE);
  }

  private NestedEmptyWrapper() {}
}
