package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListCommandListMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final ListCommandListMessage defaultInstance = new ListCommandListMessage();
  public static final GeneratedMessageLite.GeneratedExtension listExtension;
  public Internal.ProtobufList c = emptyProtobufList();

  private ListCommandListMessage() {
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
          CommandProto.class
        };
        String info =
            "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new ListCommandListMessage();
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
    GeneratedMessageLite.registerDefaultInstance(ListCommandListMessage.class, defaultInstance);
    listExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null,
        170382656, WireFormat.FieldType.MESSAGE, ListCommandListMessage.class);
  }
}
