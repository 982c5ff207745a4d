package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandAction extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final CommandAction DEFAULT_INSTANCE;
  public CommandProto e;
  public ActionMessage c;
  public int b;
  public ByteString d;

  private CommandAction() {this.d = ByteString.EMPTY;}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // Dispatch by ordinal: 0/1 memoized init state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser; anything else yields null.
    switch (method.ordinal()) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            "e",
          };
          String info =
              "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\0\u0002\u0001\u1409\0"
              + "\u0003\u100a\u0002\u0004\u1409\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new CommandAction();
      }
      case 4: {
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      default:
        return null;
    }
  }

  private byte memoizedIsInitialized = 2;
  static {
    CommandAction defaultInstance = new CommandAction();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        CommandAction.class, defaultInstance);
  }
}
