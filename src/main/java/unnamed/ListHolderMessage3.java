package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListHolderMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ListHolderMessage3 DEFAULT_INSTANCE;
  public int b;
  public int c;
  public int f;
  public float d;
  public long e;
  public Internal.ProtobufList g;

  static {
    DEFAULT_INSTANCE = new ListHolderMessage3();
    GeneratedMessageLite.registerDefaultInstance(ListHolderMessage3.class, DEFAULT_INSTANCE);
  }

  private ListHolderMessage3() {
    this.g = GeneratedMessageLite.emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = {"b", "c", RangeCheck.RANGE_8, "d", "e", "f", "g", TimingMessage.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u1001\u0001\u0003\u1002\u0002\u0004\u1004\u0003\u0005\u001b", objects);
      }
      case 3:
        return new ListHolderMessage3();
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
