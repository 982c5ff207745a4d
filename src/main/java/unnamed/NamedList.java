package unnamed;

public final class NamedList
    extends aior
    implements aipw
{
  public aipi c = emptyProtobufList();
  
  
  
  
  
  
  public String b = "";
  private int d;
  
  private NamedList()
  {
  }
  
  @Override
  protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2)
  {
    final int ordinal = method.ordinal();
    
    return ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null
            : aior.getParserForClass(NamedList.class)
          : NamedList.DEFAULT_INSTANCE
        : new aioj(NamedList.DEFAULT_INSTANCE)
      : new NamedList()
      : newMessageInfo(NamedList.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1008\0\u0002\u001a", new Object[] {
        "d", "b", "c"
      });
  }
  
  public static final NamedList DEFAULT_INSTANCE = new NamedList();
  static
  {
    aior.registerDefaultInstance(NamedList.class, DEFAULT_INSTANCE);
  }
}
