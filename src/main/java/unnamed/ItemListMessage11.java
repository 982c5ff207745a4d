package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListMessage11 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ItemListMessage11 DEFAULT_INSTANCE;
  private int c;
  public aiwi b;
  private byte memoizedIsInitialized;

  static {
    DEFAULT_INSTANCE = new ItemListMessage11();
    GeneratedMessageLite.registerDefaultInstance(ItemListMessage11.class, DEFAULT_INSTANCE);
  }

  private ItemListMessage11() {
    this.memoizedIsInitialized = 2;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2: {
        Object[] objects = {"c", "b"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objects);
      }
      case 3:
        return new ItemListMessage11();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
