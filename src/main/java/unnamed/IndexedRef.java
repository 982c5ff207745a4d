package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Message holding a single SourceRef.
 */
public final class IndexedRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private IndexedRef() {}
  public SourceRef c;
  public int b;

  public static final IndexedRef DEFAULT_INSTANCE;
  static {
    IndexedRef defaultInstance = new IndexedRef(0);
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(IndexedRef.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3: return new IndexedRef(0);
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 2:
        Object[] objects = {
          "b",
          "c",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  public IndexedRef(int i) {}
}
