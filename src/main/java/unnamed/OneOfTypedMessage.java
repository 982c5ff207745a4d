package unnamed;

public final class OneOfTypedMessage extends aior implements aipw {
  public static final OneOfTypedMessage DEFAULT_INSTANCE;

  public Object c;

  public int b = 0;

  private OneOfTypedMessage() {
  }

  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
        case 3: // new instance
          return new OneOfTypedMessage();
        case 4: // new builder
          return new aioj(DEFAULT_INSTANCE);
        case 2: // message info
          Object[] objects = new Object[]{"c", "b", CommandDefaults.DEFAULT_LABEL};
          String info = "\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u083f\u0000";
          return aior.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 5: // default instance
          return DEFAULT_INSTANCE;
        case 6: // parser
          return aior.getParserForClass(OneOfTypedMessage.class);
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new OneOfTypedMessage();
    aior.registerDefaultInstance(OneOfTypedMessage.class, DEFAULT_INSTANCE);
  }
}
