package unnamed;

public final class EmptyMarker
    extends aior
    implements aipw
{
  private EmptyMarker()
  {
  }
  
  @Override
  protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2)
  {
    final int ordinal = method.ordinal();
    
    return ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null
            : aior.getParserForClass(EmptyMarker.class)
          : EmptyMarker.DEFAULT_INSTANCE
        : new aioj(EmptyMarker.DEFAULT_INSTANCE)
      : new EmptyMarker((byte)0)
      : newMessageInfo(EmptyMarker.DEFAULT_INSTANCE, "\u0004\0", null);
  }
  
  public EmptyMarker(int i)
  {
  }
  
  public static final EmptyMarker DEFAULT_INSTANCE = new EmptyMarker((byte)0);
  static
  {
    aior.registerDefaultInstance(EmptyMarker.class, DEFAULT_INSTANCE);
  }
}
