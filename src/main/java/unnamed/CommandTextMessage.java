package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandTextMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final CommandTextMessage defaultInstance = new CommandTextMessage();
  public static final GeneratedMessageLite.GeneratedExtension textExtension;
  public int c;
  public CommandProto e;
  public String d = "";

  private CommandTextMessage() {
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
          "c",
          "d",
          "e"
        };
        String info =
            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1008\0\u0002\u1409\u0001";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new CommandTextMessage();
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
    GeneratedMessageLite.registerDefaultInstance(CommandTextMessage.class, defaultInstance);
    textExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null,
        325347951, WireFormat.FieldType.MESSAGE, CommandTextMessage.class);
  }
}
