package unnamed;

public final class Quad extends aior implements aipw {
  private Quad() {
  }

  public Quad(int i) {
  }
  public int b;
  public QuadValue c;
  public QuadValue d;
  public QuadValue e;
  public QuadValue f;

  // Ordinals: 2 schema info, 3 new instance, 4 new aioj, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3:
        return new Quad(0);
      case 4: {
        return new aioj(DEFAULT_INSTANCE);
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            "e",
            "f",
          };
        String info =
            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000"
            + "\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004"
            + "\u1009\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return aior.getParserForClass(Quad.class);
      }
    }
    return null;
  }

  public static final unnamed.Quad DEFAULT_INSTANCE;
  static {
    Quad defaultInstance = new Quad(0);
    DEFAULT_INSTANCE = defaultInstance;
    aior.registerDefaultInstance(
      Quad.class, defaultInstance);
  }
}
