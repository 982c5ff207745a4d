package unnamed;

public final class JankSpanMessage extends aior implements aipw {
  public static final unnamed.JankSpanMessage DEFAULT_INSTANCE = new unnamed.JankSpanMessage(0);
  static {
    aior.registerDefaultInstance(JankSpanMessage.class, DEFAULT_INSTANCE);
  }

  private JankSpanMessage() {
  }

  // Dispatch on the ordinal: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 2:
        Object newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        return newMessageInfo;
      case 3:
        return new unnamed.JankSpanMessage(0);
      case 4:
        return new aioj(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aior.getParserForClass(JankSpanMessage.class);

      default:
        return null;
    }
  }

  public JankSpanMessage(int unused) {
  }

}
