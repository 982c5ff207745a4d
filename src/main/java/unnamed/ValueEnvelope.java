package unnamed;

public final class ValueEnvelope extends aior
  implements aipw {
  public static final ValueEnvelope DEFAULT_INSTANCE;
  public ainn c = ainn.d;
  public int b;
  public String d = "";

  private ValueEnvelope() {
  }

  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 2: {
        Object[] fields = new Object[]{"b", "c", "d"};
        return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u1008\u0001", fields);
      }
      case 3:
        return new ValueEnvelope();
      case 4:
        return new aioj(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aior.getParserForClass(ValueEnvelope.class);
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new ValueEnvelope();
    aior.registerDefaultInstance(ValueEnvelope.class, DEFAULT_INSTANCE);
  }
}
