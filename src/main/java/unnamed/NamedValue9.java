package unnamed;

public final class NamedValue9 extends aior
  implements aipw {
  public static final NamedValue9 DEFAULT_INSTANCE;
  public int b;
  public String c = "";

  private NamedValue9() {
  }

  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 2: {
        Object[] fields = new Object[]{"b", "c"};
        return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", fields);
      }
      case 3:
        return new NamedValue9();
      case 4:
        return new aioj(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aior.getParserForClass(NamedValue9.class);
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new NamedValue9();
    aior.registerDefaultInstance(NamedValue9.class, DEFAULT_INSTANCE);
  }
}
