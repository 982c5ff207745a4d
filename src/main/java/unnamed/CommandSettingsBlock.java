package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CommandSettingsBlock extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are referenced by name in the message info below.
  private int b;
  private CommandProto c;
  private ItemProto d;
  private ItemProto e;
  private CommandProto f;
  private SettingsProto g;

  private CommandSettingsBlock() {
    emptyProtobufList();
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
        return new CommandSettingsBlock();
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
          "g",
          "f",
        };
        String info =
            "\u0001\u0005\u0000\u0001\u0002\t\u0005\u0000\u0000\u0005\u0002\u1409\u0000\u0003\u1409"
            + "\u0001\u0007\u1409\u0003\b\u1409\u0007\t\u1409\u0004";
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

  public static final CommandSettingsBlock DEFAULT_INSTANCE;
  static {
    CommandSettingsBlock defaultInstance = new CommandSettingsBlock();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(CommandSettingsBlock.class, defaultInstance);
  }

}
