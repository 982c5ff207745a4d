package unnamed;

public final class CounterMessage4 extends aior implements aipw {
  public static final CounterMessage4 DEFAULT_INSTANCE;
  public String c;
  public int d;
  public long e;
  public int b;

  static {
    DEFAULT_INSTANCE = new CounterMessage4();
    aior.registerDefaultInstance(CounterMessage4.class, DEFAULT_INSTANCE);
  }

  private CounterMessage4() {
    this.c = "";
  }

  @Override
  protected final Object dynamicMethod(aioq method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 2: {
        Object[] objects = {"b", "c", "d", "e"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0004\u1002\u0003", objects);
      }
      case 3:
        return new CounterMessage4();
      case 4:
        return new aioj(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aior.getParserForClass(CounterMessage4.class);
      default:
        return null;
    }
  }
}
