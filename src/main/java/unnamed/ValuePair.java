package unnamed;

public final class ValuePair
    extends aior
    implements aipw
{
  
  
  public ainn b;
  
  
  public ainn c;
  
  private int d;
  
  private ValuePair()
  {
    this.b = ainn.d;
    this.c = ainn.d;
  }
  
  @Override
  protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2)
  {
    final int ordinal = method.ordinal();
    
    return ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null
            : aior.getParserForClass(ValuePair.class)
          : ValuePair.DEFAULT_INSTANCE
        : new aioj(ValuePair.DEFAULT_INSTANCE)
      : new ValuePair()
      : newMessageInfo(ValuePair.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100a\0\u0002\u100a\u0001", new Object[] {
        "d", "b", "c" 
      });
  }
  
  public static final ValuePair DEFAULT_INSTANCE = new ValuePair();
  static
  {
    aior.registerDefaultInstance(ValuePair.class, DEFAULT_INSTANCE);
  }
}
