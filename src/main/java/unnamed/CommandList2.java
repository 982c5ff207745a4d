package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class CommandList2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final CommandList2 DEFAULT_INSTANCE;

  static {
    CommandList2 list = new CommandList2();
    DEFAULT_INSTANCE = list;
    GeneratedMessageLite.registerDefaultInstance(CommandList2.class, list);
    extension = GeneratedMessageLite.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        170382688,
        FieldType.MESSAGE,
        CommandList2.class);
  }

  private CommandList2() {}

  public ProtobufList c = emptyProtobufList();

  public static final GeneratedExtension extension;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    return switch (method.ordinal()) {
      case 0:
        yield memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (byte) ((arg1 == null) ? 0 : 1);
        yield null;
      case 2:
        Object[] objects = {
          "c",
          CommandProto.class,
        };
        String info =
            "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b";
        yield newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        yield new CommandList2();
      case 4:
        yield new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        yield DEFAULT_INSTANCE;
      case 6:
        yield new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        yield null;
    };
  }

  private byte memoizedIsInitialized = 2;
}
