package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedEntry2
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  public int b;
  public String c = "";
  public String d = "";
  
  private NamedEntry2() {}
  
  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2)
  {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    final int i = method.ordinal();
    
    return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new NamedEntry2() : newMessageInfo(NamedEntry2.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", new Object[] { "b", "c", "d" });
  }
  
  public static final NamedEntry2 DEFAULT_INSTANCE = new NamedEntry2();
  
  static{
    GeneratedMessageLite.registerDefaultInstance(NamedEntry2.class, DEFAULT_INSTANCE);
  }
}
