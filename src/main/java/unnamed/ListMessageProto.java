package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListMessageProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ListMessageProto DEFAULT_INSTANCE = new ListMessageProto();
  public ProtobufList b = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(ListMessageProto.class, DEFAULT_INSTANCE);
  }

  private ListMessageProto() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    int ordinal = method.ordinal();
    Object result;
    if (ordinal != 2) {
      result = ordinal != 3
          ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE
          : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new ListMessageProto();
    } else {
      Object[] fields = new Object[]{"b", Footer.class};
      result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", fields);
    }

    return result;
  }
}
