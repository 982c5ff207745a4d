package unnamed;

public final class IndexedLabel extends aior
  implements aipw {
  public static final IndexedLabel DEFAULT_INSTANCE;
  public String c = "";
  public int b;

  private IndexedLabel() {
  }

  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 2: {
        Object[] fields = new Object[]{"b", "c"};
        return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", fields);
      }
      case 3:
        return new IndexedLabel();
      case 4:
        return new aioj(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aior.getParserForClass(IndexedLabel.class);
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new IndexedLabel();
    aior.registerDefaultInstance(IndexedLabel.class, DEFAULT_INSTANCE);
  }
}
