package unnamed;

public final class NamedEntry2
    extends aior
    implements aipw
{
  public int b;
  public String c = "";
  public String d = "";
  
  private NamedEntry2() {}
  
  @Override
  protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2)
  {
    final int i = method.ordinal();
    
    return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : aior.getParserForClass(NamedEntry2.class) : DEFAULT_INSTANCE : new aioj(DEFAULT_INSTANCE) : new NamedEntry2() : newMessageInfo(NamedEntry2.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", new Object[] { "b", "c", "d" });
  }
  
  public static final NamedEntry2 DEFAULT_INSTANCE = new NamedEntry2();
  
  static{
    aior.registerDefaultInstance(NamedEntry2.class, DEFAULT_INSTANCE);
  }
}
