package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofPayloadMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final OneofPayloadMessage defaultInstance = new OneofPayloadMessage();

  private OneofPayloadMessage() {
  }

  public int b;
  public Object d;
  public int e;
  public int f;
  public int c = 0;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        byte isInitialized = (byte) (arg0 == null ? 0 : 1);
        memoizedIsInitialized = isInitialized;
        return null;
      case 2:
        Object[] objects = new Object[]{
          "d",
          "c",
          "b",
          TextValueMessage.class,
          "e",
          "f",
          PlainLiteMessage.class
        };
        String info =
            "\u0001\u0006\u0001\u0001\u0001\u0006\u0006\0\0\u0001\u0001;\0\u0002=\0\u0003<\0\u0004\u100b\0\u0005\u100b\u0001\u0006\u043c\0";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new OneofPayloadMessage();
      case 4:
        return new GeneratedMessageLite.Builder(defaultInstance) {};
      case 5:
        return defaultInstance;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      default:
        return null;
    }
  }
  private byte memoizedIsInitialized = (byte) 2;
  static {
    GeneratedMessageLite.registerDefaultInstance(OneofPayloadMessage.class, defaultInstance);
  }
}
