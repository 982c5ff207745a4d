package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountLocator
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  
  public int b;
  public Locator c;
  
  private CountLocator() {}
  
  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2)
  {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    final int i = method.ordinal();
    
    return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new CountLocator((byte)0) : newMessageInfo(CountLocator.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[] { "b", "c" });
  }
  
  public CountLocator(int i) {}
  
  public static final CountLocator DEFAULT_INSTANCE = new CountLocator((byte)0);
  
  static{
    GeneratedMessageLite.registerDefaultInstance(CountLocator.class, DEFAULT_INSTANCE);
  }
}
