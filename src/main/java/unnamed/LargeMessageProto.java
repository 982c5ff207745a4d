package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LargeMessageProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final LargeMessageProto DEFAULT_INSTANCE = new LargeMessageProto(0);
  // Field names below are resolved by name through the message info table.
  private int m;
  public int b;
  public boolean c;
  public boolean d;
  public float e;
  public int f;
  public int g;
  public int h;
  public float i;
  public int j;
  public int k;
  public int l;

  static {
    GeneratedMessageLite.registerDefaultInstance(LargeMessageProto.class, DEFAULT_INSTANCE);
  }

  private LargeMessageProto() {}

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
          : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new LargeMessageProto(0);
    } else {
      Object[] fields = new Object[]{"m", "b", LargeMessageEnums.TYPE_VERIFIER, "e", "i", "f", "g", "h", "j", "k", "l", "c", "d"};
      result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000b\0\u0001\u0001\f\u000b\0\0\0\u0001\u180c\0\u0003\u1001\u0003\u0004\u1001\u0007\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\b\t\u1004\t\n\u1004\n\u000b\u1007\u0001\f\u1007\u0002", fields);
    }

    return result;
  }

  public LargeMessageProto(int i) {}

  /** The layout type, field 1: the one enum field, checked by the message info's verifier. */
  public int getLayoutType() {
    return b;
  }
}
