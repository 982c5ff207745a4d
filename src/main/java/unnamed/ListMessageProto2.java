package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListMessageProto2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ListMessageProto2 DEFAULT_INSTANCE = new ListMessageProto2();
  public ProtobufList b = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(ListMessageProto2.class, DEFAULT_INSTANCE);
  }

  private ListMessageProto2() {}

  public final void ensureItemsMutable() {
    ProtobufList items = this.b;
    if (!items.isModifiable()) {
      this.b = GeneratedMessageLite.mutableCopy(items);
    }
  }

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
          : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new ListMessageProto2();
    } else {
      Object[] fields = new Object[]{"b"};
      result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a", fields);
    }

    return result;
  }
}
