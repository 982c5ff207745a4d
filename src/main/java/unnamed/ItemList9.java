package unnamed;

public final class ItemList9 extends aior implements aipw {
  private ItemList9() {
    c = "";
    d = emptyProtobufList();
  }
  public int b;
  public Association e;
  public String c;
  public aipi d;

  // Ordinals: 2 schema info, 3 new instance, 4 new aioj, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3:
        return new ItemList9();
      case 4: {
        return new aioj(DEFAULT_INSTANCE);
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            unnamed.LabeledText.class,
            "e",
          };
        String info =
            "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0000"
            + "\u0001\u1008\u0000\u0002\u001b\u0004\u1009\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return aior.getParserForClass(ItemList9.class);
      }
    }
    return null;
  }

  public static final unnamed.ItemList9 DEFAULT_INSTANCE;
  static {
    ItemList9 defaultInstance = new ItemList9();
    DEFAULT_INSTANCE = defaultInstance;
    aior.registerDefaultInstance(
      ItemList9.class, defaultInstance);
  }
}
