package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedCommandGroupMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final NestedCommandGroupMessage defaultInstance = new NestedCommandGroupMessage();
  public static final GeneratedMessageLite.GeneratedExtension groupExtension;
  public int c;
  public CommandProto d;
  public CommandProto e;
  public CommandProto f;
  public CommandProto g;

  private NestedCommandGroupMessage() {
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
          "e",
          "f",
          "g"
        };
        String info =
            "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new NestedCommandGroupMessage();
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
    GeneratedMessageLite.registerDefaultInstance(NestedCommandGroupMessage.class, defaultInstance);
    groupExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null,
        170382629, WireFormat.FieldType.MESSAGE, NestedCommandGroupMessage.class);
  }
}
