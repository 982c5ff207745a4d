package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedList
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  public Internal.ProtobufList c = emptyProtobufList();
  
  
  
  
  
  
  public String b = "";
  private int d;
  
  private NamedList()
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
          : NamedList.DEFAULT_INSTANCE
        : new GeneratedMessageLite.Builder(NamedList.DEFAULT_INSTANCE) {}
      : new NamedList()
      : newMessageInfo(NamedList.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1008\0\u0002\u001a", new Object[] {
        "d", "b", "c"
      });
  }
  
  public static final NamedList DEFAULT_INSTANCE = new NamedList();
  static
  {
    GeneratedMessageLite.registerDefaultInstance(NamedList.class, DEFAULT_INSTANCE);
  }
}
