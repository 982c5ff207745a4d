package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofMessage3
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  public int b = 0;
  private Object c;
  
  private OneofMessage3() {}
  
  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg1, final Object arg2)
  {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    final int i = method.ordinal();
    
    return i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new OneofMessage3() : newMessageInfo(OneofMessage3.DEFAULT_INSTANCE, "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0", new Object[] { "c", "b", EditionEmptyMarker.class, EmptyNotice.class });
  }
  
  public static final OneofMessage3 DEFAULT_INSTANCE = new OneofMessage3();
  
  static{
    GeneratedMessageLite.registerDefaultInstance(OneofMessage3.class, DEFAULT_INSTANCE);
  }
}
