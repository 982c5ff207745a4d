package unnamed;

public final class EmptyMessage35 extends aior implements aipw {
  public static final EmptyMessage35 DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new EmptyMessage35(0);
    aior.registerDefaultInstance(EmptyMessage35.class, DEFAULT_INSTANCE);
  }

  private EmptyMessage35() {
  }

  @Override
  protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
      case 3:
        return new EmptyMessage35(0);
      case 4:
        return new aioj(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aior.getParserForClass(EmptyMessage35.class);
      default:
        return null;
    }
  }

  public EmptyMessage35(int i) {
  }
}
