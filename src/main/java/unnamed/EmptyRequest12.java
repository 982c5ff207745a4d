package unnamed;

public final class EmptyRequest12
    extends aior
    implements aipw
{
  private EmptyRequest12()
  {
    emptyProtobufList();
  }
  
  @Override
  protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2)
  {
    final int ordinal = method.ordinal();
    
    return ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null
            : aior.getParserForClass(EmptyRequest12.class)
          : EmptyRequest12.DEFAULT_INSTANCE
        : new aioj(EmptyRequest12.DEFAULT_INSTANCE)
      : new EmptyRequest12()
      : newMessageInfo(EmptyRequest12.DEFAULT_INSTANCE, "\u0004\0", null);
  }
  
  public static final EmptyRequest12 DEFAULT_INSTANCE = new EmptyRequest12();
  static
  {
    aior.registerDefaultInstance(EmptyRequest12.class, DEFAULT_INSTANCE);
  }
}
