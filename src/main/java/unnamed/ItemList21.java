package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A repeated list of PayloadText.
 */
public final class ItemList21 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private ItemList21() { b = emptyProtobufList(); }
  public Internal.ProtobufList b;  // PayloadText entries

  public static final ItemList21 DEFAULT_INSTANCE;
  static {
    ItemList21 defaultInstance = new ItemList21();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(ItemList21.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3: return new ItemList21();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 2:
        Object[] objects = {
          "b",
          PayloadText.class,
        };
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
