package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedRecord4
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  
  
  
  
  public int b;
  
  public String c = "";
  public String d = "";
  public EntryList e;
  
  private NestedRecord4() {}
  
  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2)
  {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    final int i = method.ordinal();
    
    return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new NestedRecord4() : newMessageInfo(NestedRecord4.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1009\u0002", new Object[] { "b", "c", "d", "e" });
  }
  
  public static final NestedRecord4 DEFAULT_INSTANCE = new NestedRecord4();
  
  static{
    GeneratedMessageLite.registerDefaultInstance(NestedRecord4.class, DEFAULT_INSTANCE);
  }
}
