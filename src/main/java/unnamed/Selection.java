package unnamed;

public final class Selection extends aior
    implements aipw {
  
  public static final Selection DEFAULT_INSTANCE = new Selection(0);
  
  static {
    aior.registerDefaultInstance(Selection.class, DEFAULT_INSTANCE);
  }
  
  // Field names are read reflectively through the message info below.
  public int b;
  
  public MemberGroupList c;
  
  public ChoiceMessage d;
  
  public CountLocator e;
  
  private Selection() {}
  
  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    switch (method.ordinal()) {
      case 2: {
        Object[] objs = new Object[] {
          "b",
          "c",
          "d",
          "e"
        };
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002",
            objs);
      }
      
      case 3: {
        return new Selection(0);
      }
      
      case 4: {
        return new aioj(DEFAULT_INSTANCE);
      }
      
      case 5: {
        return DEFAULT_INSTANCE;
      }
      
      case 6: {
        return aior.getParserForClass(Selection.class);
      }
      
      case 0:
      case 1:
      default: {
        return null;
      }
    }
  }
  
  public Selection(int unused) {}
}
