package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IndexedIntMessage extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final IndexedIntMessage defaultInstance = new IndexedIntMessage(0);

  private IndexedIntMessage() {
  }

  public int b;
  private int c;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        Object[] objects = new Object[]{
          "c",
          "b",
          EnumVerifiers.indexedIntBVerifier
        };
        String info =
            "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new IndexedIntMessage(0);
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

  // The argument is ignored.
  public IndexedIntMessage(int i) {
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(IndexedIntMessage.class, defaultInstance);
  }
}
