package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated

public final class LabelCount extends GeneratedMessageLite implements
    MessageLiteOrBuilder
{
  public String b = "";
  private int c;
  
  private LabelCount()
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
          : LabelCount.DEFAULT_INSTANCE
        : new GeneratedMessageLite.Builder(LabelCount.DEFAULT_INSTANCE) {}
      : new LabelCount()
      : newMessageInfo(LabelCount.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[] {
        "c", "b" 
      });
  }
  
  public static final LabelCount DEFAULT_INSTANCE = new LabelCount();
  static
  {
    GeneratedMessageLite.registerDefaultInstance(LabelCount.class, DEFAULT_INSTANCE);
  }
}
