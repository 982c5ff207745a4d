package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandMessage extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
  public static final CommandMessage DEFAULT_INSTANCE;
  private int b;
  private CommandProto c;
  private EntryMapMessage d;
  private byte memoizedIsInitialized;

  static {
    CommandMessage mutable = new CommandMessage();
    DEFAULT_INSTANCE = mutable;
    GeneratedMessageLite.registerDefaultInstance(CommandMessage.class, mutable);
  }

  private CommandMessage() {
    this.memoizedIsInitialized = (byte) 2;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0005\u0007\u0002\u0000\u0000\u0001\u0005\u1409\u0002\u0007\u1009\u0004", new Object[] {"b", "c", "d"});
      case 3:
        return new CommandMessage();
      case 4:
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
