package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofChoiceMessage2
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  
  public Object c;
  
  private OneofChoiceMessage2()
  {
  }
  
  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2)
  {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    final int ordinal = method.ordinal();
    
    return ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null
            : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE)
          : OneofChoiceMessage2.DEFAULT_INSTANCE
        : new GeneratedMessageLite.Builder(OneofChoiceMessage2.DEFAULT_INSTANCE) {}
      : new OneofChoiceMessage2()
      : newMessageInfo(OneofChoiceMessage2.DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0", new Object[] {
        "c", "b", ChoiceOption.class, TreeNode.class 
      });
  }
  public int b = 0;
  
  public static final OneofChoiceMessage2 DEFAULT_INSTANCE = new OneofChoiceMessage2();
  static
  {
    GeneratedMessageLite.registerDefaultInstance(OneofChoiceMessage2.class, DEFAULT_INSTANCE);
  }
}
