package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CodeWeight
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  public int b;
  public String c = "";
  public int d;
  
  private CodeWeight() {}
  
  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2)
  {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    final int i = method.ordinal();
    
    return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new CodeWeight() : newMessageInfo(CodeWeight.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u180c\u0001", new Object[] { "b", "c", "d", TypeVerifier.TYPE_14 });
  }
  
  public static final CodeWeight DEFAULT_INSTANCE = new CodeWeight();
  
  static{
    GeneratedMessageLite.registerDefaultInstance(CodeWeight.class, DEFAULT_INSTANCE);
  }
}
