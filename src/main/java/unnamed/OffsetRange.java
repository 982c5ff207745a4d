package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OffsetRange
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  public int b;
  public String d = "";
  public int c;
  
  private OffsetRange()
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
          : OffsetRange.DEFAULT_INSTANCE
        : new GeneratedMessageLite.Builder(OffsetRange.DEFAULT_INSTANCE) {}
      : new OffsetRange()
      : newMessageInfo(OffsetRange.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1008\u0001", new Object[] {
        "b", "c", TypeVerifier.TYPE_14, "d" 
      });
  }
  
  public static final OffsetRange DEFAULT_INSTANCE = new OffsetRange();
  static
  {
    GeneratedMessageLite.registerDefaultInstance(OffsetRange.class, DEFAULT_INSTANCE);
  }
}
