package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToolbarContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ToolbarContent DEFAULT_INSTANCE;
  // Which oneof member is set (0 = none), and its value.
  public int b = 0;
  public Object c;
  // Memoized initialization check: 2 = not computed yet, 0 = false, 1 = true.
  private byte memoizedIsInitialized = 2;

  static {
    ToolbarContent defaultInstance = new ToolbarContent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ToolbarContent.class, defaultInstance);
  }

  private ToolbarContent() {}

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
          ResourceRecord2.class, ToolbarEntry.class,
          CommandHolder.class
        };

        return GeneratedMessageLite.newMessageInfo(
          DEFAULT_INSTANCE,
          "\u0001\u0003\u0001"
            + "\u0000\ue53c\u2847\ue932\uade3"
            + "\u0003\u0000"
            + "\u0000"
            + "\u0003\ue53c\u2847"
            + "\u043c\u0000\uec8b\ua3a5"
            + "\u043c\u0000\ue932\uade3"
            + "\u043c\u0000",
          data
        );
      }

      case 3:
        return new ToolbarContent();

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
