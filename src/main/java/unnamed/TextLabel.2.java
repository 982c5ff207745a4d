package unnamed;

public final class TextLabel extends aior
  implements aipw {
  public static final TextLabel DEFAULT_INSTANCE;
  public String c = "";
  public int b;

  private TextLabel() {
  }

  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 2: {
        Object[] fields = new Object[]{"b", "c"};
        return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", fields);
      }
      case 3:
        return new TextLabel();
      case 4:
        return new aioj(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aior.getParserForClass(TextLabel.class);
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new TextLabel();
    aior.registerDefaultInstance(TextLabel.class, DEFAULT_INSTANCE);
  }
}
