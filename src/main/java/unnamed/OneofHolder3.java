package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Holds one of several reference messages in a oneof, plus a nested message.
 */
public final class OneofHolder3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private OneofHolder3() {}
  public int c = 0;
  public Object d;
  private byte memoizedIsInitialized = 2;
  public int b;
  public com.google.protobuf.Timestamp e;

  public static final OneofHolder3 DEFAULT_INSTANCE;
  static {
    OneofHolder3 defaultInstance = new OneofHolder3();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(OneofHolder3.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 0/1: memoized initialization state, 2: message info, 3: new instance,
    // 4: builder, 5: default instance, 6: parser
    switch (method.ordinal()) {
      case 3: return new OneofHolder3();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 2:
        Object[] objects = {
          "d",
          "c",
          "b",
          "e",
          NamedRef2.class,
          ComponentRef2.class,
          SenderCommand.class,
          IndexedRef.class,
          EmptyMessage.class,
          IndexedValue.class,
          LabeledRef.class,
        };
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0001\u0001\u0001\t\b\0\0\u0002\u0001\u1009\0\u0002<\0\u0003\u043c\0\u0004\u043c\0\u0005<\0\u0006<\0\b<\0\t<\0", objects);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 0: return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;
    }
    return null;
  }
}
