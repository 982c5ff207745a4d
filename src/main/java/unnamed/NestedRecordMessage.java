package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedRecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final NestedRecordMessage DEFAULT_INSTANCE;

  static {
    NestedRecordMessage instance = new NestedRecordMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(NestedRecordMessage.class, instance);
  }

  private NestedRecordMessage() {
  }

  // Field names are resolved by name through the message info below.
  private int b;
  private ComplexRecordMessage c;
  private byte memoizedIsInitialized = 2;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg,
      Object extra) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = ((arg == null) ? (byte) 0 : (byte) 1);
        return null;
      case 2: {
        Object info = newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0001\u0001\0\u0001\ue5e7\u38d3\ue5e7\u38d3\u0001\0\0\u0001\ue5e7\u38d3\u1409\0",
            new Object[] {
              "b",
              "c",
            });
        return info;
      }
      case 3:
        return new NestedRecordMessage();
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
