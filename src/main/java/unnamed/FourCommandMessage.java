package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FourCommandMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final FourCommandMessage defaultInstance = new FourCommandMessage();
  public int b;
  public int c;
  private CommandProto d;
  private CommandProto e;
  private CommandProto f;
  private CommandProto g;

  private FourCommandMessage() {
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
          "b",
          "c",
          EnumVerifiers.fourCommandCVerifier,
          "d",
          "e",
          "f",
          "g"
        };
        String info =
            "\u0001\u0005\0\u0001\u0007\u000b\u0005\0\0\u0004\u0007\u180c\u0004\b\u1409\u0005\t\u1409\u0006\n\u1409\u0007\u000b\u1409\b";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new FourCommandMessage();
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
  private byte memoizedIsInitialized = (byte) 2;
  static {
    GeneratedMessageLite.registerDefaultInstance(FourCommandMessage.class, defaultInstance);
  }
}
