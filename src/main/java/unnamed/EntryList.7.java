package unnamed;

public final class EntryList
    extends aior
    implements aipw
{
  public aipi b = emptyProtobufList();
  
  private EntryList() {}
  
  @Override
  protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2)
  {
    final int i = method.ordinal();
    
    return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : aior.getParserForClass(EntryList.class) : DEFAULT_INSTANCE : new aioj(DEFAULT_INSTANCE) : new EntryList() : newMessageInfo(EntryList.DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[] { "b", OffsetRange.class });
  }
  
  public static final EntryList DEFAULT_INSTANCE = new EntryList();
  
  static{
    aior.registerDefaultInstance(EntryList.class, DEFAULT_INSTANCE);
  }
}
