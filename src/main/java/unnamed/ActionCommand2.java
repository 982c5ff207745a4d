package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionCommand2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ActionCommand2 DEFAULT_INSTANCE;

  static {
    ActionCommand2 actionCommand = new ActionCommand2();
    DEFAULT_INSTANCE = actionCommand;
    GeneratedMessageLite.registerDefaultInstance(ActionCommand2.class, actionCommand);
  }

  private ActionCommand2() {}

  private int b;

  private CommandProto c;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    return switch (method.ordinal()) {
      case 0 -> memoizedIsInitialized;
      case 1 -> {
        memoizedIsInitialized = (byte) ((arg1 == null) ? 0 : 1);
        yield null;
      }
      case 2 -> {
         Object[] objects = { "b", "c" };
      String info = "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\u0001\u0002\u1409\u0001";
      yield newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3 -> new ActionCommand2();
      case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5 -> DEFAULT_INSTANCE;
      case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default -> null;
    };
  }

  private byte memoizedIsInitialized = 2;
}
