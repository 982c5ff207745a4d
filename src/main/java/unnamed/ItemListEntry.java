package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ItemListEntry DEFAULT_INSTANCE;
  // Which oneof member is set (0 = none), and its value.
  public int b = 0;
  public Object c;
  // Memoized initialization check: 2 = not computed yet, 0 = false, 1 = true.
  private byte memoizedIsInitialized = 2;

  static {
    ItemListEntry defaultInstance = new ItemListEntry();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ItemListEntry.class, defaultInstance);
  }

  private ItemListEntry() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object a, Object b) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        memoizedIsInitialized = a == null ? (byte) 0 : (byte) 1;
        return null;

      case 2: {
        Object[] data = {
          "c", "b",
          CacheRequest3.class, ProbeSession.class,
          ProfileState.class
        };

        return GeneratedMessageLite.newMessageInfo(
          DEFAULT_INSTANCE,
          "\u0001\u0003\u0001"
            + "\u0000\uea3a\u1bbd\uf091\u1e99"
            + "\u0003\u0000"
            + "\u0000"
            + "\u0003\uea3a\u1bbd"
            + "\u043c\u0000\ufee0\u1d98"
            + "\u043c\u0000\uf091\u1e99"
            + "\u043c\u0000",
          data
        );
      }

      case 3:
        return new ItemListEntry();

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
