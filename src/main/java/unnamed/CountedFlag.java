package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountedFlag extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final CountedFlag DEFAULT_INSTANCE;
  public int b;
  public int c;
  public boolean d;

  private CountedFlag() {
  }

  public CountedFlag(int i) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] fields = new Object[]{"b", "c", "d"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007\u0001", fields);
      }
      case 3:
        return new CountedFlag(0);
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

  static {
    DEFAULT_INSTANCE = new CountedFlag(0);
    GeneratedMessageLite.registerDefaultInstance(CountedFlag.class, DEFAULT_INSTANCE);
  }
}
