package unnamed;

public final class StringBytesMap extends aior implements aipw {
  public static final StringBytesMap DEFAULT_INSTANCE;
  // Map field from string keys to byte-string values.
  private aipt b = aipt.a_2;

  static {
    StringBytesMap defaultInstance = new StringBytesMap();
    DEFAULT_INSTANCE = defaultInstance;
    aior.registerDefaultInstance(StringBytesMap.class, defaultInstance);
  }

  private StringBytesMap() {}

  @Override
  protected final Object dynamicMethod(aioq method, Object a, Object b) {
    switch (method.ordinal()) {
      case 2: {
        aird stringType = aird.STRING;
        aird bytesType = aird.BYTES;
        ainn emptyBytes = ainn.d;
        Object[] data = {"b", new aibe(stringType, "", bytesType, emptyBytes)};

        return aior.newMessageInfo(
          DEFAULT_INSTANCE,
          "\u0001\u0001\u0000\u0000"
            + "\u0001\u0001\u0001\u0001"
            + "\u0000\u0000"
            + "\u00012",
          data
        );
      }

      case 3:
        return new StringBytesMap();

      case 4:
        return new aioj(DEFAULT_INSTANCE);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return aior.getParserForClass(StringBytesMap.class);

      default:
        return null;
    }
  }
}
