package unnamed;

public final class EmptyRequest11
    extends aior
    implements aipw
{
  private EmptyRequest11()
  {
    emptyProtobufList();
  }
  
  @Override
  protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2)
  {
    final int ordinal = method.ordinal();
    
    return ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null
            : aior.getParserForClass(EmptyRequest11.class)
          : EmptyRequest11.DEFAULT_INSTANCE
        : new aioj(EmptyRequest11.DEFAULT_INSTANCE)
      : new EmptyRequest11()
      : newMessageInfo(EmptyRequest11.DEFAULT_INSTANCE, "\u0001\0", null);
  }
  
  public static final EmptyRequest11 DEFAULT_INSTANCE = new EmptyRequest11();
  static
  {
    aior.registerDefaultInstance(EmptyRequest11.class, DEFAULT_INSTANCE);
  }
}
