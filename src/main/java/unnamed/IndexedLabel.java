package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IndexedLabel extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final IndexedLabel DEFAULT_INSTANCE;
  public String c = "";
  public int b;

  private IndexedLabel() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] fields = new Object[]{"b", "c"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", fields);
      }
      case 3:
        return new IndexedLabel();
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
    DEFAULT_INSTANCE = new IndexedLabel();
    GeneratedMessageLite.registerDefaultInstance(IndexedLabel.class, DEFAULT_INSTANCE);
  }
}
