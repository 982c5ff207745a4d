package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class CommandExtension2 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final CommandExtension2 DEFAULT_INSTANCE;
  public static final GeneratedMessageLite.GeneratedExtension commandExtension;
  private byte memoizedIsInitialized = 2;

  static {
    CommandExtension2 commandExtension2 = new CommandExtension2();
    DEFAULT_INSTANCE = commandExtension2;
    GeneratedMessageLite.registerDefaultInstance(CommandExtension2.class, commandExtension2);
    commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, commandExtension2, commandExtension2, null, 194114827, WireFormat.FieldType.MESSAGE, CommandExtension2.class);
  }

  private CommandExtension2() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    int ordinal = methodToInvoke.ordinal();
    Object obj = null;
    switch (ordinal) {
      case 0:
        obj = memoizedIsInitialized;
        break;
      case 1:
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        break;
      case 2:
        obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
        break;
      case 3:
        obj = new CommandExtension2();
        break;
      case 4:
        obj = new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
        break;
      case 5:
        obj = DEFAULT_INSTANCE;
        break;
      case 6:
        obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        break;
    }
    return obj;
  }
}
