package unnamed;

public final class OneofMessage3
    extends aior
    implements aipw
{
  public int b = 0;
  private Object c;
  
  private OneofMessage3() {}
  
  @Override
  protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2)
  {
    final int i = method.ordinal();
    
    return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : aior.getParserForClass(OneofMessage3.class) : DEFAULT_INSTANCE : new aioj(DEFAULT_INSTANCE) : new OneofMessage3() : newMessageInfo(OneofMessage3.DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0", new Object[] { "c", "b", EmptyMarker.class, EmptyNotice.class });
  }
  
  public static final OneofMessage3 DEFAULT_INSTANCE = new OneofMessage3();
  
  static{
    aior.registerDefaultInstance(OneofMessage3.class, DEFAULT_INSTANCE);
  }
}
