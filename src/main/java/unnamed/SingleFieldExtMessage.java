package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class SingleFieldExtMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final SingleFieldExtMessage DEFAULT_INSTANCE;

  static {
    SingleFieldExtMessage instance = new SingleFieldExtMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(SingleFieldExtMessage.class, instance);
  }

  private SingleFieldExtMessage() {
    emptyProtobufList();
    ByteString empty = ByteString.EMPTY;
  }

  // Field names are resolved by name through the message info below.
  private int b;
  private CommandProto c;
  private byte memoizedIsInitialized = 2;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object extra) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (arg == null ? (byte) 0 : (byte) 1);
        return null;
      case 2: {
        Object info = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0003\u0003\u0001\0\0\u0001\u0003\u1409\u0001", new Object[]{"b", "c"});
        return info;
      }
      case 3:
        return new SingleFieldExtMessage();
      case 4:
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
