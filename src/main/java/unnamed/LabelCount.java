package unnamed;

@Deprecated

public final class LabelCount extends aior implements
    aipw
{
  public String b = "";
  private int c;
  
  private LabelCount()
  {
  }
  
  @Override
  protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2)
  {
    final int ordinal = method.ordinal();
    
    return ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null
            : aior.getParserForClass(LabelCount.class)
          : LabelCount.DEFAULT_INSTANCE
        : new aioj(LabelCount.DEFAULT_INSTANCE)
      : new LabelCount()
      : newMessageInfo(LabelCount.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[] {
        "c", "b" 
      });
  }
  
  public static final LabelCount DEFAULT_INSTANCE = new LabelCount();
  static
  {
    aior.registerDefaultInstance(LabelCount.class, DEFAULT_INSTANCE);
  }
}
