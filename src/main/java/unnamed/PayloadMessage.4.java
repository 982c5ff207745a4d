package unnamed;

public final class PayloadMessage extends aior
    implements aipw {
  public static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
  private int c;
  public ainn b = ainn.d;

  static {
    aior.registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
  }

  private PayloadMessage() {
  }

  // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 2: {
        Object[] objects = new Object[] {"c", "b"};
        String info = "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u100a\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new PayloadMessage();
      case 4:
        return new aioj(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aior.getParserForClass(PayloadMessage.class);
      default:
        return null;
    }
  }
}
