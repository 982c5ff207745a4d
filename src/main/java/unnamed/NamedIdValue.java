package unnamed;

public final class NamedIdValue extends aior
  implements aipw {
  public static final NamedIdValue DEFAULT_INSTANCE;
  public int b;
  public String c = "";

  private NamedIdValue() {
  }

  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 2: {
        Object[] fields = new Object[]{"b", "c"};
        return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", fields);
      }
      case 3:
        return new NamedIdValue();
      case 4:
        return new aioj(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aior.getParserForClass(NamedIdValue.class);
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new NamedIdValue();
    aior.registerDefaultInstance(NamedIdValue.class, DEFAULT_INSTANCE);
  }
}
