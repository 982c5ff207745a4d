package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class LiteNestedMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final LiteNestedMessage defaultInstance = new LiteNestedMessage();
  public static final GeneratedMessageLite.GeneratedExtension childExtension;
  public int c;
  public IndexedIntMessage e;
  public String d = "";

  private LiteNestedMessage() {
  }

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
          "c",
          "d",
          "e"
        };
        String info =
            "\u0001\u0002\0\u0001\u0002\u0003\u0002\0\0\0\u0002\u1008\0\u0003\u1009\u0001";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new LiteNestedMessage();
      case 4:
        return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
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
    GeneratedMessageLite.registerDefaultInstance(LiteNestedMessage.class, defaultInstance);
    childExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        EmptyMessage38.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null,
        255496645, WireFormat.FieldType.MESSAGE, LiteNestedMessage.class);
  }
}
