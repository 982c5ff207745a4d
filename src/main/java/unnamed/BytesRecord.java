package unnamed;

public final class BytesRecord extends aior implements aipw {
  private BytesRecord() {
    ainn d = ainn.d;
    c = ainn.d;
  }
  public int b;
  public ainn c;

  // Ordinals: 2 schema info, 3 new instance, 4 new aioj, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3:
        return new BytesRecord();
      case 4: {
        return new aioj(DEFAULT_INSTANCE);
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
          };
        String info =
            "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000"
            + "\u0002\u100a\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return aior.getParserForClass(BytesRecord.class);
      }
    }
    return null;
  }

  public static final unnamed.BytesRecord DEFAULT_INSTANCE;
  static {
    BytesRecord defaultInstance = new BytesRecord();
    DEFAULT_INSTANCE = defaultInstance;
    aior.registerDefaultInstance(
      BytesRecord.class, defaultInstance);
  }
}
