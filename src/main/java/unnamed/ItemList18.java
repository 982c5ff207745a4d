package unnamed;

public final class ItemList18
    extends aior
    implements aipw
{
  public aipi b = emptyProtobufList();
  
  private ItemList18() {}
  
  @Override
  protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2) {
    final int i = method.ordinal();
    
    return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : aior.getParserForClass(ItemList18.class) : DEFAULT_INSTANCE : new aioj(DEFAULT_INSTANCE) : new ItemList18() : newMessageInfo(ItemList18.DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[] { "b", TextSpan.class });
  }
  
  public static final ItemList18 DEFAULT_INSTANCE = new ItemList18();
  
  static{
    aior.registerDefaultInstance(ItemList18.class, DEFAULT_INSTANCE);
  }
}
