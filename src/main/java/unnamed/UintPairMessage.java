package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UintPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final UintPairMessage defaultInstance = new UintPairMessage();

  private UintPairMessage() {
  }

  public int c;
  public int d;
  public int e;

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
            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100b\0\u0002\u100b\u0001";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new UintPairMessage();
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

  public static final GeneratedMessageLite.GeneratedExtension styleExtension;
  private byte memoizedIsInitialized = (byte) 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(UintPairMessage.class, defaultInstance);
    styleExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        StyleExtensionContainer.defaultInstance, defaultInstance, defaultInstance, null,
        389740320, WireFormat.FieldType.MESSAGE, UintPairMessage.class);
  }
}
