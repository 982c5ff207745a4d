package unnamed;

public final class ToolbarContent extends aior implements aipw {
  public static final ToolbarContent DEFAULT_INSTANCE;
  // Which oneof member is set (0 = none), and its value.
  public int b = 0;
  public Object c;
  // Memoized initialization check: 2 = not computed yet, 0 = false, 1 = true.
  private byte memoizedIsInitialized = 2;

  static {
    ToolbarContent defaultInstance = new ToolbarContent();
    DEFAULT_INSTANCE = defaultInstance;
    aior.registerDefaultInstance(ToolbarContent.class, defaultInstance);
  }

  private ToolbarContent() {}

  @Override
  protected final Object dynamicMethod(aioq method, Object a, Object b) {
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

        return aior.newMessageInfo(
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
        return new aioj(DEFAULT_INSTANCE);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return aior.getParserForClass(ToolbarContent.class);

      default:
        return null;
    }
  }
}
