package unnamed;

public final class ModeSelector extends aior implements aipw {
  private ModeSelector() {
    b = aipt.a_2;
  }
  public aipt b;

  // Ordinals: 2 schema info, 3 new instance, 4 new aioj, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3:
        return new ModeSelector();
      case 4: {
        return new aioj(DEFAULT_INSTANCE);
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            new aibe(
                aird.STRING,
                "",
                aird.MESSAGE,
                Choice2.DEFAULT_INSTANCE),
          };
        String info =
            "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000"
            + "\u00012";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return aior.getParserForClass(ModeSelector.class);
      }
    }
    return null;
  }

  public static final unnamed.ModeSelector DEFAULT_INSTANCE;
  static {
    ModeSelector defaultInstance = new ModeSelector();
    DEFAULT_INSTANCE = defaultInstance;
    aior.registerDefaultInstance(
      ModeSelector.class, defaultInstance);
  }
}
