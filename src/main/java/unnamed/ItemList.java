package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ItemList DEFAULT_INSTANCE;
  public Internal.ProtobufList b = emptyProtobufList();
  private int c;
  private VisualElement d;
  private VisualElement e;
  // Memoized initialization check: 2 = not computed yet, 0 = false, 1 = true.
  private byte memoizedIsInitialized = 2;

  static {
    ItemList defaultInstance = new ItemList();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ItemList.class, defaultInstance);
  }

  private ItemList() {}

  public final void ensureListMutable() {
    Internal.ProtobufList currentList = this.b;

    boolean mutable = currentList.isModifiable();
    if (!mutable)
      this.b = GeneratedMessageLite.mutableCopy(currentList);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object a, Object b) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        memoizedIsInitialized = a == null ? (byte) 0 : (byte) 1;
        return null;

      case 2: {
        Object[] data = {"c", "b", ItemListEntry.class, "d", "e"};

        return GeneratedMessageLite.newMessageInfo(
          DEFAULT_INSTANCE,
          "\u0001\u0003\u0000"
            + "\u0001\u0001\n"
            + "\u0003\u0000"
            + "\u0001"
            + "\u0003\u0001\u041b"
            + "\u0005\u1409\u0004"
            + "\n\u1409\b",
          data
        );
      }

      case 3:
        return new ItemList();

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
