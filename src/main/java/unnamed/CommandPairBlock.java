package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CommandPairBlock extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are referenced by name in the message info below.
  private int b;
  private ItemProto c;
  private ItemProto d;
  private CommandProto e;
  private CommandProto f;

  private CommandPairBlock() {
    ByteString empty = ByteString.EMPTY;
  }

  private byte memoizedIsInitialized = 2;
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Cases follow the ordinals of MethodToInvoke.
    switch (method.ordinal()) {
      case 0:
      {
        return memoizedIsInitialized;
      }
      case 1:
      {
        memoizedIsInitialized = (arg0 == null ? (byte) 0 : (byte) 1);
        return null;
      }
      case 3:  {
        return new CommandPairBlock();
      }
      case 4:  {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
        Object[] objects = new Object[] {
          "b",
          "c",
          "d",
          "e",
          "f",
        };
        String info =
            "\u0004\u0004\u0000\u0001\u0004\f\u0004\u0000\u0000\u0004\u0004\u1409\u0003\u0007"
            + "\u1409\u0006\b\u1409\u0007\f\u1409\b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      default: return null;
    }
  }

  public static final CommandPairBlock DEFAULT_INSTANCE;
  static {
    CommandPairBlock defaultInstance = new CommandPairBlock();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(CommandPairBlock.class, defaultInstance);
  }

}
