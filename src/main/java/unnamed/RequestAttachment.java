package unnamed;

public final class RequestAttachment extends aior implements aipw {
  public static final RequestAttachment DEFAULT_INSTANCE;
  public int b;
  public AttachmentExtra d;
  public AttachmentDetail c;
  private StringBytesMap e;

  static {
    RequestAttachment defaultInstance = new RequestAttachment(0);
    DEFAULT_INSTANCE = defaultInstance;
    aior.registerDefaultInstance(RequestAttachment.class, defaultInstance);
  }

  private RequestAttachment() {}

  public RequestAttachment(int i) {}

  @Override
  protected final Object dynamicMethod(aioq method, Object a, Object b) {
    switch (method.ordinal()) {
      case 2: {
        Object[] data = {"b", "c", "e", "d"};

        return aior.newMessageInfo(
          DEFAULT_INSTANCE,
          "\u0001\u0003\u0000\u0001"
            + "\u0001\u0007\u0003"
            + "\u0000\u0000\u0000"
            + "\u0001\u1009\u0000"
            + "\u0003\u1009\u0002"
            + "\u0007\u1009\u0006",
          data
        );
      }

      case 3:
        return new RequestAttachment(0);

      case 4:
        return new aioj(DEFAULT_INSTANCE);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return aior.getParserForClass(RequestAttachment.class);

      default:
        return null;
    }
  }
}
