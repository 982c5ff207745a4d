package unnamed;

public final class ExtensionBundle extends aiom
  implements aion {
  public static final aiop firstExtension;
  public static final aiop secondExtension;
  public static final aiop thirdExtension;
  public static final ExtensionBundle DEFAULT_INSTANCE;
  public int e;
  public int f;
  private byte memoizedIsInitialized;

  private ExtensionBundle() {
    memoizedIsInitialized = 2;
  }

  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2: {
        Object[] fields = new Object[]{"e", "f"};
        return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100b\u0000", fields);
      }
      case 3:
        return new ExtensionBundle();
      case 4:
        return new aiol(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aior.getParserForClass(ExtensionBundle.class);
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new ExtensionBundle();
    aior.registerDefaultInstance(ExtensionBundle.class, DEFAULT_INSTANCE);
    firstExtension = aior.newSingularGeneratedExtension(
      ValueExtension.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
      DEFAULT_INSTANCE, null, 504396738,
      aird.MESSAGE, ExtensionBundle.class
    );
    secondExtension = aior.newSingularGeneratedExtension(
      EmptyEnvelope.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
      DEFAULT_INSTANCE, null, 504396739,
      aird.MESSAGE, ExtensionBundle.class
    );
    thirdExtension = aior.newSingularGeneratedExtension(
      TrailingExtension.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
      DEFAULT_INSTANCE, null, 504396740,
      aird.MESSAGE, ExtensionBundle.class
    );
  }
}
