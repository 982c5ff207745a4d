package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandWrapperMessage3 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final CommandWrapperMessage3 DEFAULT_INSTANCE = new CommandWrapperMessage3();

  private int b;
  private CommandProto c;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        CommandWrapperMessage3.class, DEFAULT_INSTANCE);
  }

  private CommandWrapperMessage3() {
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized =
            ((arg0 == null) ? ((byte) 0) : ((byte) 1));
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
          };
          String info =
              "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\u0001\u0002\u1409\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new CommandWrapperMessage3();
      }
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      default: {
        return null;
      }
    }
  }
}
