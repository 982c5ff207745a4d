package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CommandWrapper3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final CommandWrapper3 DEFAULT_INSTANCE;
  public static final GeneratedMessageLite.GeneratedExtension commandExtension;
  // Field names are looked up through the message info string.
  private int c;
  private CommandProto d;
  private byte memoizedIsInitialized = 2;

  static {
    CommandWrapper3 commandWrapper3 = new CommandWrapper3();
    DEFAULT_INSTANCE = commandWrapper3;
    GeneratedMessageLite.registerDefaultInstance(CommandWrapper3.class, commandWrapper3);
    commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, commandWrapper3, commandWrapper3, null, 501637953, WireFormat.FieldType.MESSAGE, CommandWrapper3.class);
  }

  private CommandWrapper3() {}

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
        Object[] ar = new Object[2];
        ar[0] = "c";
        ar[1] = "d";
        obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", ar);
        break;
      case 3:
        obj = new CommandWrapper3();
        break;
      case 4:
        obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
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
