package unnamed;

public final class ChoiceMessage
    extends aior
    implements aipw
{
  
  public Object c;
  
  private ChoiceMessage()
  {
  }
  
  @Override
  protected final Object dynamicMethod(final aioq method, final Object arg1, final Object arg2)
  {
    final int ordinal = method.ordinal();
    
    return ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null
            : aior.getParserForClass(ChoiceMessage.class)
          : ChoiceMessage.DEFAULT_INSTANCE
        : new aioj(ChoiceMessage.DEFAULT_INSTANCE)
      : new ChoiceMessage()
      : newMessageInfo(ChoiceMessage.DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0", new Object[] {
        "c", "b", ChoiceOption.class, TreeNode.class 
      });
  }
  public int b = 0;
  
  public static final ChoiceMessage DEFAULT_INSTANCE = new ChoiceMessage();
  static
  {
    aior.registerDefaultInstance(ChoiceMessage.class, DEFAULT_INSTANCE);
  }
}
