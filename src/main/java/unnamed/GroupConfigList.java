package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class GroupConfigList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final GroupConfigList DEFAULT_INSTANCE = new GroupConfigList();
  private byte memoizedIsInitialized = 2;
  public ProtobufList b = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(GroupConfigList.class, DEFAULT_INSTANCE);
  }

  private GroupConfigList() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      case 2:
        // Field names are resolved reflectively by the message schema.
        Object[] objects = {"b", GroupConfig.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objects);
      case 3:
        return new GroupConfigList();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
