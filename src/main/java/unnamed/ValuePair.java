package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValuePair
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  
  
  public ByteString b;
  
  
  public ByteString c;
  
  private int d;
  
  private ValuePair()
  {
    this.b = ByteString.EMPTY;
    this.c = ByteString.EMPTY;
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
          : ValuePair.DEFAULT_INSTANCE
        : new GeneratedMessageLite.Builder(ValuePair.DEFAULT_INSTANCE) {}
      : new ValuePair()
      : newMessageInfo(ValuePair.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100a\0\u0002\u100a\u0001", new Object[] {
        "d", "b", "c" 
      });
  }
  
  public static final ValuePair DEFAULT_INSTANCE = new ValuePair();
  static
  {
    GeneratedMessageLite.registerDefaultInstance(ValuePair.class, DEFAULT_INSTANCE);
  }
}
