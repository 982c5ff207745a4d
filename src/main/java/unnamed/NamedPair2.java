package unnamed;

public final class NamedPair2 extends aior implements aipw {
  private NamedPair2() {
    c = "";
    d = "";
  }
  public int b;
  public String c;
  public String d;

  // Ordinals: 2 schema info, 3 new instance, 4 new aioj, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3:
        return new NamedPair2();
      case 4: {
        return new aioj(DEFAULT_INSTANCE);
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "d",
            "c",
          };
        String info =
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000"
            + "\u0001\u1008\u0001\u0002\u1008\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return aior.getParserForClass(NamedPair2.class);
      }
    }
    return null;
  }

  public static final unnamed.NamedPair2 DEFAULT_INSTANCE;
  static {
    NamedPair2 defaultInstance = new NamedPair2();
    DEFAULT_INSTANCE = defaultInstance;
    aior.registerDefaultInstance(
      NamedPair2.class, defaultInstance);
  }
}
