package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final MessageProto DEFAULT_INSTANCE = new MessageProto();
  // Field names below are resolved by name through the message info table.
  public int b;
  public Subtitle d;
  public int e;
  public int g;
  public int h;
  public long i;
  public int k;
  public ProtobufList c;
  public String f;
  public String j;

  static {
    GeneratedMessageLite.registerDefaultInstance(MessageProto.class, DEFAULT_INSTANCE);
  }

  private MessageProto() {
    this.c = emptyProtobufList();
    this.f = "";
    this.j = "";
  }

  public final void ensureItemsMutable() {
    ProtobufList items = this.c;
    if (!items.isModifiable()) {
      this.c = GeneratedMessageLite.mutableCopy(items);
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
          : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new MessageProto();
    } else {
      Object[] fields = new Object[]{"b", "c", MessageEntry.class, "d", "f", "e", FieldTag.TAG_VERIFIER, "g", RangeChecker.RANGE_17, "h", "i", "j", "k", FieldTag.SOURCE_VERIFIER};
      result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\0\u0001\u0001\n\t\0\u0001\0\u0001\u001b\u0002\u1009\0\u0003\u1008\u0002\u0004\u180c\u0001\u0005\u180c\u0003\u0006\u100c\u0004\u0007\u1002\u0005\t\u1008\u0007\n\u180c\b", fields);
    }

    return result;
  }
}
