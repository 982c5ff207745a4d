package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedRefMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final NestedRefMessage defaultInstance = new NestedRefMessage();

  private NestedRefMessage() {
  }

  public int bitField0_;
  public LiteNestedMessage target;
  public int nodeId;
  public int parentId;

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
          "bitField0_",
          "target",
          "nodeId",
          "parentId"
        };
        String info =
            "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1409\0\u0002\u1004\u0001\u0003\u1004\u0002";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new NestedRefMessage();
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
    GeneratedMessageLite.registerDefaultInstance(NestedRefMessage.class, defaultInstance);
  }
}
