package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KindPayload
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  
  public Object c;
  
  public int b = 0;
  
  
  public String d = "";
  private int e;
  
  private KindPayload() {}
  
  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2)
  {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    final int i = method.ordinal();
    
    return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new KindPayload() : newMessageInfo(KindPayload.DEFAULT_INSTANCE, "\u0004\t\u0001\u0001\u0001\t\t\0\0\0\u0001\u1008\0\u00027\0\u00034\0\u0004:\0\u0005;\0\u0006=\0\u0007<\0\b=\0\t<\0", new Object[] { "c", "b", "e", "d", PayloadMessage.class, PayloadEntry.class });
  }
  
  public static final KindPayload DEFAULT_INSTANCE = new KindPayload();
  
  static{
    GeneratedMessageLite.registerDefaultInstance(KindPayload.class, DEFAULT_INSTANCE);
  }
}
