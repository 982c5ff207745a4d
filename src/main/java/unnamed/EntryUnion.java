package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryUnion extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EntryUnion DEFAULT_INSTANCE;
  public Object c;
  public int b = 0;
  private byte memoizedIsInitialized = 2;

  static {
    EntryUnion defaultInstance = new EntryUnion();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(EntryUnion.class, defaultInstance);
  }

  private EntryUnion() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        Object[] objects = {"c", "b", Icon3.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\uf158\u1824\uf158\u1824\u0001\u0000\u0000\u0001\uf158\u1824\u043c\u0000", objects);
      case 3:
        return new EntryUnion();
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
