package unnamed;

public final class MessageRefEnvelope extends aior
  implements aipw {
  public static final MessageRefEnvelope DEFAULT_INSTANCE;
  public static final aiop messageExtension;
  public int c;
  public NestedPayload d;

  private MessageRefEnvelope() {
  }

  public MessageRefEnvelope(int i) {
  }

  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 2: {
        Object[] fields = new Object[]{"c", "d"};
        return aior.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0001", fields);
      }
      case 3:
        return new MessageRefEnvelope(0);
      case 4:
        return new aioj(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aior.getParserForClass(MessageRefEnvelope.class);
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new MessageRefEnvelope(0);
    aior.registerDefaultInstance(MessageRefEnvelope.class, DEFAULT_INSTANCE);
    messageExtension = aior.newSingularGeneratedExtension(
      ExtensionRoot.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
      DEFAULT_INSTANCE, null, 409459387,
      aird.MESSAGE, MessageRefEnvelope.class
    );
  }
}
