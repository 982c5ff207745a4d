package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedCommandSetMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final NestedCommandSetMessage DEFAULT_INSTANCE;

  static {
    NestedCommandSetMessage instance = new NestedCommandSetMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(NestedCommandSetMessage.class, instance);
  }

  private NestedCommandSetMessage() {
  }

  // Field names are resolved by name through the message info below.
  private int b;
  private CommandProto c;
  private CommandProto d;
  private CommandProto e;
  private CommandProto f;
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
            "\u0001\u0004\0\u0001\u0002\u0005\u0004\0\0\u0004\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004",
            new Object[] {
              "b",
              "c",
              "d",
              "e",
              "f",
            });
        return info;
      }
      case 3:
        return new NestedCommandSetMessage();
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
