package unnamed;

public final class TitleHolder extends aior
  implements aipw {
  public static final TitleHolder DEFAULT_INSTANCE;
  private int c;
  public String b = "";

  private TitleHolder() {
  }

  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 2: {
        Object[] fields = new Object[]{"c", "b"};
        return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", fields);
      }
      case 3:
        return new TitleHolder();
      case 4:
        return new aioj(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aior.getParserForClass(TitleHolder.class);
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new TitleHolder();
    aior.registerDefaultInstance(TitleHolder.class, DEFAULT_INSTANCE);
  }
}
